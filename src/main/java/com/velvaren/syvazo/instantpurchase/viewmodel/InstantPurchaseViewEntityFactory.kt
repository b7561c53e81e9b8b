/*
 * Builds the view entities the instant-purchase sheet shows from its arguments and the loaded
 * recommendations. createSheetViewEntity assembles the whole sheet and always starts with the
 * main-product header. createHeaderViewEntity can replace that header with a pack summary once
 * recommended products are in the cart. Each recommendation row wraps one product with click
 * callbacks that capture its list index, and a rating row follows the products. The factory holds
 * no state, so every call builds new entities from its inputs.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.PluralStringParams
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.instantpurchase.R
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseRecommendations
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseRecommendedProduct
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.ProductInstantPurchaseArgs
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory

internal class InstantPurchaseViewEntityFactory {

    /**
     * The header here is always the main-product form, and creators are hidden as soon as at least
     * one recommended product exists. A null recommendations object or an empty product list gives
     * no rows at all. The title comes only from product-type args that carry recommendation
     * markup; for any other args it is null.
     */
    fun createSheetViewEntity(
        args: InstantPurchaseArgs,
        recommendations: InstantPurchaseRecommendations?,
        onAddToCartClicked: (CartItemId) -> Unit,
        onLikeRecommendationsClicked: () -> Unit,
        onDislikeRecommendationsClicked: () -> Unit,
        onProductClicked: (index: Int, id: ProductId) -> Unit,
    ): InstantPurchaseSheetViewEntity =
        InstantPurchaseSheetViewEntity(
            header = createMainProductViewEntity(
                args,
                recommendations?.recommendedProducts?.isNotEmpty() == true
            ),
            recommendationsTitle = (args as? ProductInstantPurchaseArgs)?.recommendationsMarkup?.toMarkupLabel(),
            recommendationItems = createRecommendedProductViewEntities(
                recommendedProducts = recommendations?.recommendedProducts.orEmpty(),
                onAddToCartClicked = onAddToCartClicked,
                onLikeRecommendationsClicked = onLikeRecommendationsClicked,
                onDislikeRecommendationsClicked = onDislikeRecommendationsClicked,
                onProductClicked = onProductClicked,
            )
        )

    /**
     * Chooses the header by the in-cart count. With 0 recommended products in the cart, the
     * main-product header is kept. Any other count, for example 2, gives the pack header with a
     * plural label for 2 and the highlight flag. areRecommendations only matters in the zero
     * branch.
     */
    fun createHeaderViewEntity(
        args: InstantPurchaseArgs,
        recommendedProductsInCartCount: Int,
        isRecommendedProductsInCartCountIncreased: Boolean,
        areRecommendations: Boolean,
    ): InstantPurchaseHeaderViewEntity =
        if (recommendedProductsInCartCount == 0) {
            createMainProductViewEntity(args, areRecommendations)
        } else {
            createProductsPackViewEntity(
                args,
                recommendedProductsInCartCount,
                isRecommendedProductsInCartCountIncreased,
            )
        }

    fun createMainProductViewEntity(
        args: InstantPurchaseArgs,
        areRecommendations: Boolean,
    ): InstantPurchaseHeaderViewEntity =
        InstantPurchaseMainProductViewEntity(
            imageUrl = args.imageUrl,
            title = args.productTitle.toLabel(),
            priceViewEntity = ProductPriceViewEntityFactory.create(args.productPrice),
            creators = if (!areRecommendations) {
                // Creators show only when there are no recommendations, so they give way to the
                // recommendations list. A null creators object yields a null label.
                args.productCreators?.text?.toLabel()
            } else {
                null
            },
        )

    /**
     * The quantity selects the plural form of the in-cart text. The increase flag is passed
     * through unchanged as the highlight flag.
     */
    fun createProductsPackViewEntity(
        args: InstantPurchaseArgs,
        recommendedProductsInCartCount: Int,
        isRecommendedProductsInCartCountIncreased: Boolean,
    ): InstantPurchaseProductsPackViewEntity =
        InstantPurchaseProductsPackViewEntity(
            imageUrl = args.imageUrl,
            title = args.productTitle.toLabel(),
            recommendedProductsInCartCountText = Label.fromPlural(
                PluralStringParams(
                    resId = R.plurals.instant_purchase_products_in_cart,
                    quantity = recommendedProductsInCartCount,
                )
            ),
            shouldHighlightRecommendedProductsInCartCount = isRecommendedProductsInCartCountIncreased,
        )

    /**
     * Returns List<Any> because it mixes product rows with the rating row. An empty input gives an
     * empty list with no rating row, so the rating prompt appears only alongside products.
     */
    fun createRecommendedProductViewEntities(
        recommendedProducts: List<InstantPurchaseRecommendedProduct>,
        onAddToCartClicked: (CartItemId) -> Unit,
        onLikeRecommendationsClicked: () -> Unit,
        onDislikeRecommendationsClicked: () -> Unit,
        onProductClicked: (index: Int, id: ProductId) -> Unit,
    ): List<Any> =
        if (recommendedProducts.isNotEmpty()) {
            // Each row's product-click lambda captures the product's position, so with three
            // products the second row reports index 1 together with its id. The add-to-cart lambda
            // forwards that product's cart item id.
            recommendedProducts
                .mapIndexed { index, product ->
                    InstantPurchaseRecommendedProductViewEntity(
                        id = product.id,
                        cartItemId = product.cartItemId,
                        thumbnail = product.image,
                        title = Label.fromText(product.title.value),
                        price = ProductPriceViewEntityFactory.create(product.price),
                        creators = Label.fromText(product.creators.text),
                        isInCart = product.isInCart,
                        onAddToCartClick = {
                            onAddToCartClicked(product.cartItemId)
                        },
                        onProductClick = {
                            onProductClicked(index, product.id)
                        },
                    )
                }
                // The rating item always follows the recommended products
                .run {
                    this + InstantPurchaseRatingViewEntity(
                        title = Label.fromRes(R.string.instant_purchase_rating_title),
                        onLikeClick = {
                            onLikeRecommendationsClicked()
                        },
                        onDislikeClick = {
                            onDislikeRecommendationsClicked()
                        },
                    )
                }
        } else {
            emptyList()
        }
}
