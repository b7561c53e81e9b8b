/*
 * Order summary: preformatted total text plus the rows that break it down.
 */
package com.velvaren.syvazo.order.compose.orderdetails

import androidx.compose.runtime.Immutable

@Immutable
data class OnlineOrderSummaryUiState(
    val totalPrice: String,
    val entries: List<OnlineOrderSummaryEntryUiState>
)
