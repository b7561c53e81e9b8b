/*
 * Turns recommended products into list rows for the available-funds dashboard.
 * createRecommendedProductUiStates maps each product to a RecommendedProductUiState and reads its
 * cart membership from cartStateHolder while building the row. appendShowAllItem may then add a
 * ShowAllUiState tile at the end, so the returned list can hold both row types as
 * RecyclableViewEntity.
 */
package com.velvaren.syvazo.availablefunds.dashboard.viewentity

import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ProductAverageRatingViewEntity
import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory
import com.velvaren.syvazo.ui.components.recommendations.RecommendedProductUiState
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.slider.model.ShowAllUiState

class AvailableFundsRecommendedProductViewEntityFactory(
    private val cartStateHolder: CartStateHolder,
    private val config: BuildConfiguration,
) {
    fun createRecommendedProductUiStates(
        products: List<RecommendedProduct>,
        onProductClicked: (Int, RecommendedProduct) -> Unit,
        onProductAddToCart: (Int, RecommendedProduct) -> Unit,
        onShowAllClick: () -> Unit,
    ): List<RecyclableViewEntity> {
        // Each click lambda captures the product's position, so the first product reports index 0
        // to both callbacks. isInCart is read once here, so a later cart change only shows after
        // the list is rebuilt.
        return products.mapIndexed { index, product ->
            RecommendedProductUiState(
                cartItemId = product.cartItemId,
                title = Label.from(product.title.value),
                creators = Label.from(product.subtitle),
                thumbnail = product.image,
                price = ProductPriceViewEntityFactory.create(product.price),
                averageRating = createRatingViewEntity(product),
                onAddToCartClickAction = { onProductAddToCart(index, product) },
                isInCart = cartStateHolder.containsItem(product.cartItemId),
                onProductClick = { onProductClicked(index, product) }
            )
        }.appendShowAllItem(onShowAllClick)
    }

    /**
     * The average with the number of reviews.
     */
    fun createRatingViewEntity(product: RecommendedProduct): ProductAverageRatingViewEntity {
        // showCount is fixed to true, so every rating built here shows product.rating.reviews
        // beside the score.
        return ProductAverageRatingViewEntity(
            score = product.rating.value,
            showCount = true,
            count = product.rating.reviews
        )
    }

    fun createShowAllUiState(onShowAllClick: () -> Unit): ShowAllUiState {
        return ShowAllUiState(onClick = onShowAllClick)
    }

    // The "show all" tile is only appended when the build configuration enables it.
    fun List<RecommendedProductUiState>.appendShowAllItem(
        onShowAllClick: () -> Unit
    ): List<RecyclableViewEntity> {
        // Goes by config.isDebugMode. When it is true, three products become four rows with the
        // show-all tile last. When it is false, the receiver list is returned as it is, even when
        // it is empty.
        return when (config.isDebugMode) {
            true -> plus(createShowAllUiState(onShowAllClick))
            false -> this
        }
    }
}
