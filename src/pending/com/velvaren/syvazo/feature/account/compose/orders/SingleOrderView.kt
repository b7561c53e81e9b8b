package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

@Composable
internal fun SingleOrderView(
    modifier: Modifier = Modifier,
    state: OrderStatusUiState,
    values: PaddingValues = PaddingValues.Zero,
    actions: OrderStatusActions
) {
    // Padding is chained after the caller's modifier, so values act as inner spacing inside any
    // size or background that modifier sets; the default Zero adds none.
    OrderStatus(
        modifier = modifier.padding(values),
        state = state,
        actions = actions
    )
}

@DefaultPreview
@Composable
private fun Preview(
    @PreviewParameter(UserOrdersPreviewProvider::class) state: OrderStatusUiState
) {
    SyvaZoTheme {
        SingleOrderView(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            actions = OrderStatusActions.default
        )
    }
}
