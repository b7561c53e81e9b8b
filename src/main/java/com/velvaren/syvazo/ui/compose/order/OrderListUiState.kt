package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState

/**
 * Immutable lets Compose treat the List field as stable; panels default to none.
 */
@Immutable
data class OrderListUiState(
    val status: OrderStatusUiState,
    val details: OrderDetailsUiState,
    val panels: List<FlexPanelUiState> = emptyList(),
)
