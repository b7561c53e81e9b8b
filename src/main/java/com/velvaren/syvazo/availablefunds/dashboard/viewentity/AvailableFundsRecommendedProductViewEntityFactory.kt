package com.velvaren.syvazo.availablefunds.dashboard.viewentity

import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ProductAverageRatingViewEntity
import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory
import com.velvaren.syvazo.ui.components.recommendations.RecommendedProductUiState
import com.velvaren.syvazo.ui.lists.slider.model.ShowAllUiState

internal class AvailableFundsRecommendedProductViewEntityFactory(
    private val cartStateHolder: CartStateHolder,
    private val config: BuildConfiguration,
) {
    fun createRecommendedProductUiStates(
        products: List<RecommendedProduct>,
        onProductClicked: (Int, RecommendedProduct) -> Unit,
        onProductAddToCart: (Int, RecommendedProduct) -> Unit,
        onShowAllClick: () -> Unit,
    ): List<RecommendedProductUiState> {
        // Each product's position in the input list is captured so the click and add-to-cart
        // callbacks report it. Cart membership is read once, when the state is built. Empty input
        // gives an empty list, plus the show-all tile in debug mode.
        return products.mapIndexed { index, product ->
            RecommendedProductUiState(
                id = product.id,
                title = Label.from(product.title.value),
                subtitle = Label.from(product.subtitle),
                thumbnail = product.imageUrl,
                price = ProductPriceViewEntityFactory.create(product.price),
                ratingViewEntity = createRatingViewEntity(product),
                onAddToCart = { onProductAddToCart(index, product) },
                isInCart = cartStateHolder.containsItem(product.id),
                onClick = { onProductClicked(index, product) }
            )
        }.appendShowAllItem(onShowAllClick)
    }

    /**
     * The rating is always marked enabled, whatever its average.
     */
    fun createRatingViewEntity(product: RecommendedProduct): ProductAverageRatingViewEntity {
        return ProductAverageRatingViewEntity(
            textRepresentation = product.rating.textRepresentation,
            isEnabled = true,
            averageRating = product.rating.average
        )
    }

    fun createShowAllUiState(onShowAllClick: () -> Unit): ShowAllUiState {
        return ShowAllUiState(onClick = onShowAllClick)
    }

    // The "show all" tile is only appended when the build configuration enables it.
    fun List<RecommendedProductUiState>.appendShowAllItem(
        onShowAllClick: () -> Unit
    ): List<RecommendedProductUiState> {
        // In debug builds the tile goes last, after every product, and has no index.
        return when (config.isDebugMode) {
            true -> plus(createShowAllUiState(onShowAllClick))
            false -> this
        }
    }
}
