/*
 * Helpers that change the favourites sheet state held in a MutableStateFlow. Each one goes through
 * update, which reapplies its lambda if the value changed concurrently. Each copies the state,
 * changing either the content state or the in-cart flags of the products.
 */
package com.velvaren.syvazo.purchase.browser.favourites.state

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.compose.product.ProductItemUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Builds a new list. Only ProductVerticalUiState items whose cartItemId equals item get isInCart
 * set to value. All other items are returned unchanged.
 */
fun List<ProductItemUiState>.updateProductSelection(
    item: CartItemId,
    value: Boolean
): List<ProductItemUiState> = map { product ->
    when (product) {
        is ProductVerticalUiState -> {
            when {
                product.cartItemId == item -> product.copy(isInCart = value)
                else -> product
            }
        }

        else -> product
    }
}

/**
 * Only the content state changes, while products, tabs and count are kept.
 */
fun MutableStateFlow<FavouriteListsSheetUiState>.setErrorState() {
    update { it.copy(state = FavouriteListsContentUiState.Error) }
}

fun MutableStateFlow<FavouriteListsSheetUiState>.setLoadingState() {
    update { it.copy(state = FavouriteListsContentUiState.Loading) }
}

/**
 * selectItem and deselectItem differ only in the flag they set. An id absent from the products
 * leaves them unchanged.
 */
fun MutableStateFlow<FavouriteListsSheetUiState>.selectItem(item: CartItemId) {
    update { state ->
        val updated = state.products.updateProductSelection(item, true)
        state.copy(products = updated)
    }
}

fun MutableStateFlow<FavouriteListsSheetUiState>.deselectItem(item: CartItemId) {
    update { state ->
        val updated = state.products.updateProductSelection(item, false)
        state.copy(products = updated)
    }
}
