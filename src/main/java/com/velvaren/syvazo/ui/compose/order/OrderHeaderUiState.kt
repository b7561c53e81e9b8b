package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

/**
 * Represents the display and data state of an order header.
 *
 * @property title Order title containing seller information markup.
 * @property orderNumber Order number with optional markup.
 * @property status State of the order status panel.
 * @property centerPanels States of the additional order panels, empty list if none.
 * @property bottomPanels State of the additional return panels, empty list if no returns.
 */
@Immutable
data class OrderHeaderUiState(
    val title: MarkupTextUiState,
    val orderNumber: MarkupTextUiState,
    val status: OrderPanelUiState,
    val centerPanels: List<OrderPanelUiState> = emptyList(),
    val bottomPanels: List<FlexPanelUiState> = emptyList(),
)
