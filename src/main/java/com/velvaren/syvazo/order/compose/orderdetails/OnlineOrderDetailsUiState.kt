/*
 * Screen state for online order details. Only summary is required, and each nullable section
 * defaults to null, so callers can leave out sections an order lacks.
 */
package com.velvaren.syvazo.order.compose.orderdetails

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.order.OrderPanelUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class OnlineOrderDetailsUiState(
    val summary: OnlineOrderSummaryUiState,
    val recipient: MarkupTextUiState? = null,
    val invoice: MarkupTextUiState? = null,
    val accountingNote: OrderPanelUiState? = null,
    val paymentMethod: MarkupTextUiState? = null
)
