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
     * Sponsored if either the product flag is set or ad info is present.
     */
    fun toVerticalUiState(product: BoxProduct) = ProductVerticalUiState(
        id = product.productId,
        isSponsored = product.isSponsored || product.sponsoredAdInfo != null,
        sponsoredAdInfo = product.sponsoredAdInfo,
        title = product.details.title,
        ribbons = product.ribbons.map(ribbonFactory::fromDomain),
        price = priceFactory.create(product.price),
        imageUrl = product.image.url,
        authorName = product.creators?.name,
        rating = product.rating?.toRatingUiState(),
        cartItemId = product.cartItemId,
    )

    /**
     * Keeps the first product for each cartItemId and drops later ones. All products with a null
     * cartItemId share one key, so only one of them is kept.
     */
    fun toVerticalUiStates(products: List<BoxProduct>) =
        products.distinctBy(BoxProduct::cartItemId).map(::toVerticalUiState)

    /**
     * mustDrawEmpty is always true, so the rating is drawn even when empty.
     */
    fun ProductRating.toRatingUiState(): ProductRatingUiState =
        ProductAverageRatingUiState(value = value, mustDrawEmpty = true, count = count)
}
