package com.velvaren.syvazo.order.compose.orderdelivery

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Returns a composable lambda using the default no-op callbacks, on a surface-coloured background
 * with extra padding.
 */
private fun Preview(state: OrderDeliveryUiState): @Composable () -> Unit = {
    Surface(
        color = VelvarenTheme.colors.surface,
    ) {
        OrderDelivery(
            modifier = Modifier.padding(16.dp),
            state = state,
        )
    }
}
