/*
 * Wraps each OrdersViewPreview sample in OrdersSectionUiState.Loaded, giving four loaded states in
 * the same order, the first with an empty order list.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class OrdersSectionLoadedPreview : PreviewParameterProvider<OrdersSectionUiState> {
    private val viewPreview = OrdersViewPreview()

    override val values: Sequence<OrdersSectionUiState> = viewPreview
        .values
        .map {
            OrdersSectionUiState.Loaded(it)
        }
}
