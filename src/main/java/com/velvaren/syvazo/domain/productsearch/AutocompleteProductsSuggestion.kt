/*
 * Describes one product offered in autocomplete: its id, markup title and image, plus a sponsored
 * flag with optional ad info and ads configuration.
 */
package com.velvaren.syvazo.domain.productsearch

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.product.ProductId

data class AutocompleteProductsSuggestion(
    val productId: ProductId,
    val title: MarkupString,
    val imageUrl: ImageUrl,
    val isProductSponsored: Boolean,
    val adInfo: SponsoredAdInfo?,
    val adsConfig: AdsConfiguration?
)
