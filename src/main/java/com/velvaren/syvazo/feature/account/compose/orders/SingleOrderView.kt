/*
 * Wraps OrderStatus so callers can pass PaddingValues, which become padding on the given modifier.
 * Also supplies a themed preview driven by OrderStatusPreview states.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

@Composable
internal fun SingleOrderView(
    modifier: Modifier = Modifier,
    state: OrderStatusUiState,
    values: PaddingValues = PaddingValues(0.dp),
    actions: OrderStatusActions
) {
    // The padding goes after whatever the caller's modifier already holds. With the default
    // PaddingValues(0.dp), the layout is unchanged.
    OrderStatus(
        modifier = modifier.padding(values),
        state = state,
        actions = actions
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(OrderStatusPreview::class) state: OrderStatusUiState
) {
    // The preview renders once for each state that OrderStatusPreview yields, using
    // OrderStatusActions.default inside VelvarenTheme.
    VelvarenTheme {
        SingleOrderView(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            actions = OrderStatusActions.default
        )
    }
}
