/*
 * Builds the UI states for the favourites sheet: a loading state and one product card per
 * shopping-list product. A product with a current offer becomes a vertical card with price, price
 * ribbon, cart item id and an in-cart flag read from the cart state. A product without one becomes
 * an unavailable card with no price or cart data. Both card kinds share the same image, title,
 * subtitle and optional rating mapping, and neither is ever marked sponsored.
 */
package com.velvaren.syvazo.purchase.browser.favourites.viewmodel

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsContentUiState
import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsSheetUiState
import com.velvaren.syvazo.ui.compose.price.ProductPriceFactory
import com.velvaren.syvazo.ui.compose.product.ProductAverageRatingUiState
import com.velvaren.syvazo.ui.compose.product.ProductItemUiState
import com.velvaren.syvazo.ui.compose.product.ProductRatingUiState
import com.velvaren.syvazo.ui.compose.product.ProductUnavailableUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory

import org.koin.core.annotation.Factory

@Factory
internal class FavouriteListsSheetFactory(
    private val cart: CartStateProxy,
    private val priceFactory: ProductPriceFactory,
    private val ribbonFactory: RibbonFactory,
) {
    fun loadingSheetState(): FavouriteListsSheetUiState =
        FavouriteListsSheetUiState(state = FavouriteListsContentUiState.Loading)

    /**
     * The current offer decides the card type: a product with an offer yields
     * ProductVerticalUiState, and a null offer yields ProductUnavailableUiState.
     */
    internal fun toItemUiState(product: ShoppingListProduct): ProductItemUiState {
        val currentOffer = product.currentOffer
        return currentOffer?.let { createVerticalItem(product, it) } ?: createUnavailableItem(product)
    }

    internal fun toItemUiStates(products: List<ShoppingListProduct>): List<ProductItemUiState> =
        products.map(::toItemUiState)

    /**
     * isInCart is a snapshot taken from the cart when the state is built, so the states have to be
     * rebuilt to reflect later cart changes.
     */
    private fun createVerticalItem(
        product: ShoppingListProduct,
        currentOffer: CurrentOffer,
    ): ProductVerticalUiState =
        ProductVerticalUiState(
            productId = product.productId,
            isSponsored = false,
            sponsoredAdInfo = null,
            image = product.image.value,
            ribbons = emptyList<Any>(),
            title = product.title.value,
            creators = product.subtitle?.value,
            rating = createRatingState(product),
            cartItemId = currentOffer.cartItemId,
            price = priceFactory.create(
                source = currentOffer.price,
                ribbon = ribbonFactory.forPriceType(currentOffer.price.priceType),
            ),
            isInCart = cart.containsItem(currentOffer.cartItemId),
        )

    private fun createUnavailableItem(product: ShoppingListProduct): ProductUnavailableUiState =
        ProductUnavailableUiState(
            productId = product.productId,
            isSponsored = false,
            sponsoredAdInfo = null,
            image = product.image.value,
            ribbons = emptyList(),
            title = product.title.value,
            creators = product.subtitle?.value,
            rating = createRatingState(product),
        )

    /**
     * A product without a rating gives null, so the card shows no rating. Otherwise the average
     * value is shown together with the number of reviews.
     */
    private fun createRatingState(product: ShoppingListProduct): ProductRatingUiState? =
        product.rating?.let { rating ->
            ProductAverageRatingUiState(
                value = rating.value,
                showCount = true,
                count = rating.reviews,
            )
        }
}
