/*
 * One label–value summary row; both parts are preformatted display strings.
 */
package com.velvaren.syvazo.order.compose.orderdetails

import androidx.compose.runtime.Immutable

@Immutable
data class OnlineOrderSummaryEntryUiState(
    val label: String,
    val value: String
)
