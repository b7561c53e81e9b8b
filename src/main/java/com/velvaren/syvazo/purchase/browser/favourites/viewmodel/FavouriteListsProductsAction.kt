package com.velvaren.syvazo.purchase.browser.favourites.viewmodel

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.ui.compose.product.ProductItemUiState

/**
 * What the favourite lists sheet asks of its view model: open, add or remove a product, switch
 * the list, load the lists again or the next page.
 */
internal sealed interface FavouriteListsProductsAction {
    data class ItemClick(val item: ProductItemUiState) : FavouriteListsProductsAction
    data class AddToCartClick(val itemId: CartItemId) : FavouriteListsProductsAction
    data class RemoveFromCartClick(val itemId: CartItemId) : FavouriteListsProductsAction
    data class TabChange(val shoppingListId: ShoppingListId) : FavouriteListsProductsAction
    data object LoadFavouriteShoppingLists : FavouriteListsProductsAction
    data object RetryClick : FavouriteListsProductsAction
    data object LoadMoreItems : FavouriteListsProductsAction
}
