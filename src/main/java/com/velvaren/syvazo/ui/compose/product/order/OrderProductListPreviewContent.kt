/*
 * Shows OrderProductList with ignored clicks for previewing. The state must be assigned before
 * content() runs, or the lateinit read throws.
 */
package com.velvaren.syvazo.ui.compose.product.order

import androidx.compose.runtime.Composable

internal class OrderProductListPreviewContent {

    lateinit var state: OrderProductListUiState

    private fun ignoreProductClick(index: Int) {
        // Do nothing
    }

    private fun ignoreAddToCartClick(index: Int) {
        // Do nothing
    }

    @Composable
    fun content() {
        OrderProductList(
            state = state,
            onProductClick = ::ignoreProductClick,
            onAddToCartClick = ::ignoreAddToCartClick
        )
    }
}
