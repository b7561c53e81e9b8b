/*
 * Holds the orders to show and whether more exist. The derived flags sort the list size into zero,
 * one or more, with exactly one of them true at a time.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.runtime.Immutable

@Immutable
data class OrdersViewUiState(
    val orders: List<OrderStatusUiState>,
    val hasMoreOrders: Boolean,
) {
    val isEmpty: Boolean
        get() = orders.isEmpty()

    val hasSingleOrder: Boolean
        get() = orders.size == 1

    val hasMultipleOrders: Boolean
        get() = orders.size > 1
}
