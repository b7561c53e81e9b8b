/*
 * Describes what a product list item gives the UI: identity, sponsorship details, image, ribbons,
 * title, creators and an optional rating. It also derives an opacity from the item's activity.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo

@Immutable
interface ProductItemUiState {

    val productId: ProductId

    val isSponsored: Boolean

    val sponsoredAdInfo: SponsoredAdInfo?

    val image: String

    val ribbons: List<*>

    val title: String

    val creators: String?

    val rating: ProductRatingUiState?

    /** A sponsored item is active unless the item says otherwise. */
    val isActive: Boolean
        get() = isSponsored

    val activeAlpha: Float
        get() = if (isActive) 1f else 0f
}
