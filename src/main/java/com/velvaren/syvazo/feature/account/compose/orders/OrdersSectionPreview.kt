/*
 * Supplies one loading and one loaded preview state for the orders section.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class OrdersSectionPreview : PreviewParameterProvider<OrdersSectionUiState> {
    private val viewPreview = OrdersViewPreview()

    override val values: Sequence<OrdersSectionUiState> = sequenceOf(
        loadingState(),
        loadedState(),
    )

    private fun loadingState(): OrdersSectionUiState {
        return OrdersSectionUiState.Loading
    }

    private fun loadedState(): OrdersSectionUiState {
        // The first OrdersViewPreview value is the no-orders sample, so this loaded state carries
        // an empty list and OrdersView renders nothing for it.
        return OrdersSectionUiState.Loaded(viewPreview.values.first())
    }
}
