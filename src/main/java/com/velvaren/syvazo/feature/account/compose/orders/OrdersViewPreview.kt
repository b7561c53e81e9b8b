/*
 * Builds four sample OrdersViewUiState values from OrderStatusPreview, one for each branch of
 * OrdersView plus one with more orders to show. titles holds a matching label for each sample.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class OrdersViewPreview : PreviewParameterProvider<OrdersViewUiState> {
    /**
     * Must stay declared above values, because properties initialize top to bottom and the sample
     * builders read it while values is built.
     */
    private val orderStatusPreview = OrderStatusPreview()

    override val values: Sequence<OrdersViewUiState> = sequenceOf(
        noOrders(),
        singleOrder(),
        multipleOrders(),
        multipleOrdersWithMore(),
    )

    /**
     * Index-aligned with values: each label names the sample at the same position.
     */
    val titles: List<String> = listOf(
        "No Orders",
        "Single Order",
        "Multiple Orders",
        "Multiple Orders with More",
    )

    private fun noOrders(): OrdersViewUiState {
        return OrdersViewUiState(
            orders = emptyList(),
            hasMoreOrders = false,
        )
    }

    private fun singleOrder(): OrdersViewUiState {
        return OrdersViewUiState(
            orders = orderStatusPreview
                .values
                .take(1)
                .toList(),
            hasMoreOrders = false,
        )
    }

    private fun multipleOrders(): OrdersViewUiState {
        // Lands in the multiple-order branch only if OrderStatusPreview yields at least two items.
        return OrdersViewUiState(
            orders = orderStatusPreview
                .values
                .toList(),
            hasMoreOrders = false,
        )
    }

    private fun multipleOrdersWithMore(): OrdersViewUiState {
        return OrdersViewUiState(
            orders = orderStatusPreview
                .values
                .toList(),
            hasMoreOrders = true,
        )
    }
}
