/*
 * Builds the horizontal sheet's view entity from the purchase arguments and optional
 * recommendations. createSheetViewEntity takes the title from the arguments and maps each
 * recommended product to a tile state whose click handlers call back with that product's ids. It
 * then appends a show-all tile to the list when the build configuration enables it. When
 * recommendations are null, both the items and the show-all tile are left out.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ProductAverageRatingViewEntity
import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseProductRecommendations
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseRecommendedProduct
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.PurchaseWithRecommendations
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory
import com.velvaren.syvazo.ui.components.recommendations.RecommendedProductUiState
import com.velvaren.syvazo.ui.components.slider.tile.ShowAllUiState

/**
 * The injected configuration is read only to decide whether the show-all tile is appended.
 */
class InstantPurchaseHorizontalViewEntityFactory(
    private val config: BuildConfiguration
) {

    fun createSheetViewEntity(
        args: InstantPurchaseArgs,
        recommendations: InstantPurchaseProductRecommendations?,
        onAddToCartClick: (CartItemId) -> Unit,
        onProductClick: (ProductId) -> Unit,
        onShowAllClick: () -> Unit
    ): InstantPurchaseHorizontalSheetViewEntity {
        // args must be a PurchaseWithRecommendations, because the cast throws ClassCastException
        // for any other type; a null title stays null rather than becoming an empty label.
        val title = (args as PurchaseWithRecommendations).recommendationsTitle?.toLabel()
        val products = createRecommendedProducts(
            recommendations = recommendations?.recommendedProducts,
            onAddToCartClick = onAddToCartClick,
            onProductClick = onProductClick
        )

        return InstantPurchaseHorizontalSheetViewEntity(
            productImageUrl = args.productImageUrl,
            recommendationsTitle = title,
            recommendationItems = products?.appendShowAll(onShowAllClick),
        )
    }

    private fun createRecommendedProducts(
        recommendations: List<InstantPurchaseRecommendedProduct>?,
        onAddToCartClick: (CartItemId) -> Unit,
        onProductClick: (ProductId) -> Unit
    ): List<RecommendedProductUiState>? {
        // Each lambda captures its own product: add-to-cart reports product.id and a tile tap
        // reports product.productId, so the two handlers get different ids.
        return recommendations?.map { product ->
            RecommendedProductUiState(
                id = product.id,
                imageUri = product.imageUrl,
                name = Label.of(product.name.value),
                supplier = Label.of(product.supplier),
                price = ProductPriceViewEntityFactory.create(product.price),
                rating = product.createRatingViewEntity(),
                onAddToCartClick = { onAddToCartClick(product.id) },
                onClick = { onProductClick(product.productId) },
                isAddingToCart = product.isAddingToCart
            )
        }
    }

    /**
     * The + operator builds a new list and leaves the receiver unchanged; with the flag on, three
     * products become four items with show-all last.
     */
    private fun List<Any>.appendShowAll(
        onShowAllClick: () -> Unit,
    ): List<Any> {
        var list = this

        when (config.isShowAllEnabled) {
            // appending "show all" item to the end
            true -> list = list + createShowAllState(onShowAllClick = onShowAllClick)
            false -> {
                //Nothing yet to do.
            }
        }

        return list
    }

    /**
     * Average and count come straight from the product's rating, and the count is always requested
     * to be shown.
     */
    private fun InstantPurchaseRecommendedProduct.createRatingViewEntity() =
        ProductAverageRatingViewEntity(
            average = rating.average,
            shouldShowNumberOfRates = true,
            numberOfRates = rating.numberOfRates
        )

    /**
     * The show-all state carries only the click callback passed in by the caller.
     */
    private fun createShowAllState(onShowAllClick: () -> Unit) =
        ShowAllUiState(
            onClick = onShowAllClick,
        )

}
