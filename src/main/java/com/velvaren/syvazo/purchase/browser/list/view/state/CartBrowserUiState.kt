package com.velvaren.syvazo.purchase.browser.list.view.state

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.purchase.browser.main.composable.CartBrowserSummaryUiState

/**
 * The screen shows Loading until a cart is available. Loaded then carries that cart with its rows
 * and summary.
 */
sealed interface CartBrowserUiState {

    data object Loading : CartBrowserUiState

    data class Loaded(
        val cart: Cart,
        val items: List<CartItemUiState>,
        val summary: CartBrowserSummaryUiState
    ) : CartBrowserUiState
}
