/*
 * Pairs sponsored-ad info with its tooltip and compares by identity.
 */
package com.velvaren.syvazo.domain.productsearch

import com.velvaren.syvazo.domain.ui.tooltip.Tooltip

class SearchProductSponsoredAd(
    val adInfo: SponsoredAdInfo,
    val adsTooltip: Tooltip,
)
