/*
 * Builds the state for the horizontal instant purchase screen from navigation args and optional
 * recommendations. createState is the only public method: it joins the args image URL, a title,
 * recommendation items with an optional trailing show-all entry, and a funds banner. Caller
 * callbacks are wrapped in per-item lambdas, so a click reports that item's cart item id, or its
 * index and product id. The only field is the build configuration, which decides whether the
 * show-all entry is appended.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ProductAverageRatingViewEntity
import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseRecommendations
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseRecommendedProduct
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.PurchaseWithRecommendations
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory
import com.velvaren.syvazo.ui.components.recommendations.RecommendedProductUiState
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.lists.slider.model.ShowAllUiState

/**
 * config is read only by appendShowAll, to gate the show-all entry.
 */
class HorizontalInstantPurchaseFactory(
    private val config: BuildConfiguration,
) {

    /**
     * Null recommendations give null items and a null title. An empty product list gives an empty
     * items list and a null title, since appendShowAll returns an empty list unchanged.
     */
    @Suppress("LongParameterList")
    fun createState(
        args: InstantPurchaseArgs,
        recommendations: InstantPurchaseRecommendations?,
        onAddToCartClick: (cartItemId: com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId) -> Unit,
        onProductClick: (index: Int, productId: ProductId) -> Unit,
        onShowAllClick: () -> Unit,
        onAvailableFundsBannerClick: () -> Unit,
    ): HorizontalInstantPurchaseState =
        HorizontalInstantPurchaseState(
            productImageUrl = args.imageUrl,
            recommendationsTitle = createRecommendationsTitle(
                args = args,
                recommendations = recommendations
            ),
            recommendationItems = createRecommendedProducts(
                recommendations = recommendations?.recommendedProducts,
                onAddToCartClick = onAddToCartClick,
                onProductClick = onProductClick
            )?.appendShowAll(onShowAllClick = onShowAllClick),
            availableFundsBanner = args.createAvailableFundsBanner(
                onClick = onAvailableFundsBannerClick
            ),
        )

    // The title is shown only when there are recommended products; args must then carry the recommendations markup.
    private fun createRecommendationsTitle(
        args: InstantPurchaseArgs,
        recommendations: InstantPurchaseRecommendations?,
    ): Label? =
        recommendations?.recommendedProducts?.takeIf { products ->
            products.isNotEmpty()
        }?.let {
            (args as PurchaseWithRecommendations).recommendationsMarkup?.toLabel()
        }

    /**
     * No availableFundsMarkup on the args means no banner. Otherwise the markup label is wrapped
     * in text state together with the click callback.
     */
    private fun InstantPurchaseArgs.createAvailableFundsBanner(
        onClick: () -> Unit,
    ): MarkupInfoBannerUiState? = availableFundsMarkup?.let { info ->
        MarkupInfoBannerUiState(
            text = MarkupTextUiState(info.toLabel()),
            onClick = onClick,
        )
    }

    /**
     * mapIndexed keeps the source order, so the index passed to onProductClick is the product's
     * position in the list; tapping the third product reports index 2. Each add-to-cart lambda
     * captures its own product's cartItemId. The title comes from title.value and the creators
     * label from subtitle.
     */
    private fun createRecommendedProducts(
        recommendations: List<InstantPurchaseRecommendedProduct>?,
        onAddToCartClick: (cartItemId: CartItemId) -> Unit,
        onProductClick: (index: Int, productId: ProductId) -> Unit
    ): List<RecommendedProductUiState>? =
        recommendations?.mapIndexed { index, recommendedProduct ->
            RecommendedProductUiState(
                cartItemId = recommendedProduct.cartItemId,
                thumbnail = recommendedProduct.image,
                title = Label.from(recommendedProduct.title.value),
                creators = Label.from(recommendedProduct.subtitle),
                price = ProductPriceViewEntityFactory.createPriceViewEntity(recommendedProduct.price),
                averageRating = recommendedProduct.createRatingViewEntity(),
                onAddToCartClickAction = {
                    onAddToCartClick(recommendedProduct.cartItemId)
                },
                isInCart = recommendedProduct.isInCart,
                onProductClick = {
                    onProductClick(index, recommendedProduct.id)
                }
            )
        }


    /**
     * showCount is always true here; score and count come straight from the product's rating value
     * and review count.
     */
    private fun InstantPurchaseRecommendedProduct.createRatingViewEntity() =
        ProductAverageRatingViewEntity(
            score = rating.value,
            showCount = true,
            count = rating.reviews
        )

    private fun createShowAllState(onShowAllClick: () -> Unit) =
        ShowAllUiState(
            onClick = onShowAllClick,
        )

    /**
     * The result is typed List<Any> so a ShowAllUiState can follow the product states, which means
     * consumers must check each element's type.
     */
    private fun List<RecommendedProductUiState>.appendShowAll(
        onShowAllClick: () -> Unit
    ): List<Any> {
        // The show-all entry appears only in debug mode and only when at least one product exists;
        // otherwise the list is returned as is.
        if (isEmpty() || !config.isDebugMode) return this
        // Three products in debug mode yield four entries, with the ShowAllUiState last.
        return this + createShowAllState(onShowAllClick)
    }
}
