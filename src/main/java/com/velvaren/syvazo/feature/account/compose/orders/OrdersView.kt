/*
 * Chooses how to draw a list of order statuses from its size: nothing for zero, a single-order
 * layout for one, and a multiple-order layout for more. Padding and actions are handed unchanged
 * to whichever child is chosen.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import androidx.compose.ui.unit.dp

@Composable
fun OrdersView(
    modifier: Modifier = Modifier,
    state: OrdersViewUiState,
    values: PaddingValues = PaddingValues(0.dp),
    actions: OrderStatusActions
) {
    // The three flags cover every list size, so the when needs no else. hasMoreOrders is read only
    // in the multiple-order branch, so a single order never gets a show-all flag.
    when {
        state.isEmpty -> Unit
        state.hasSingleOrder -> {
            SingleOrderView(
                modifier = modifier,
                state = state.orders.first(),
                values = values,
                actions = actions,
            )
        }

        state.hasMultipleOrders -> {
            MultipleOrdersView(
                modifier = modifier,
                orders = state.orders,
                showShowAll = state.hasMoreOrders,
                contentPadding = values,
                actions = actions,
            )
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(OrdersViewPreview::class) state: OrdersViewUiState,
) {
    VelvarenTheme {
        OrdersView(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            actions = OrderStatusActions.default,
        )
    }
}
