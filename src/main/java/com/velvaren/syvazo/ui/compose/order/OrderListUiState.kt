/*
 * Immutable screen state that bundles order status, details and an optional list of panels.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Immutable

@Immutable
data class OrderListUiState(
    val status: OrderStatusUiState,
    val details: OrderDetailsUiState,
    val panels: List<OrderPanelUiState> = emptyList(),
)
