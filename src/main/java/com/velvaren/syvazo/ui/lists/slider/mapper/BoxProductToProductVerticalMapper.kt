/*
 * Converts box products into vertical product card UI states and hands price and ribbon building
 * to the injected factories. The list form drops duplicate cart items before mapping each product,
 * and a rating becomes an average-rating state.
 */
package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.ui.compose.price.ProductPriceFactory
import com.velvaren.syvazo.ui.compose.product.ProductAverageRatingUiState
import com.velvaren.syvazo.ui.compose.product.ProductRatingUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory

class BoxProductToProductVerticalMapper(
    private val priceFactory: ProductPriceFactory,
    private val ribbonFactory: RibbonFactory,
) {
    /**
     * A product counts as sponsored when it is flagged or carries sponsored ad info, so either one
     * alone marks the card.
     */
    fun toVerticalUiState(product: BoxProduct) = ProductVerticalUiState(
        productId = product.productId,
        isSponsored = product.sponsored || product.sponsoredAdInfo != null,
        sponsoredAdInfo = product.sponsoredAdInfo,
        title = product.title.value,
        ribbons = product.ribbons.map(ribbonFactory::fromDomain),
        price = priceFactory.create(product.price),
        image = product.imageUrl.value,
        creators = product.creators?.text,
        rating = product.rating?.toRatingUiState(),
        cartItemId = product.cartItemId,
    )

    /**
     * distinctBy keeps the first product for each cart item id, in list order. For ids A, B, A,
     * only the first A and the B are mapped, giving two cards.
     */
    fun toVerticalUiStates(products: List<BoxProduct>) =
        products.distinctBy(BoxProduct::cartItemId).map(::toVerticalUiState)

    /**
     * showCount is always true, so the count is shown beside the rating.
     */
    fun ProductRating.toRatingUiState(): ProductRatingUiState =
        ProductAverageRatingUiState(value = value, showCount = true, count = reviews)
}
