/*
 * Carries what is needed to report one shown product: its id, the query, its position, and
 * optional sponsored-ad details and ad configuration.
 */
package com.velvaren.syvazo.search.product.entry.analytics

import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo

data class ProductViewAnalyticsData(
    val productId: ProductId,
    val query: String,
    val index: Int,
    val adInfo: SponsoredAdInfo?,
    val adsConfig: AdsConfiguration?
)
