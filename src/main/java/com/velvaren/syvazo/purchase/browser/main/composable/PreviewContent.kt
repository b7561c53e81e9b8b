/*
 * Shows CartBrowserSelectStatus at full width with expanded fixed to true and a no-op toggle, so
 * the arrow appears rotated whenever details is non-null.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun Preview(state: CartBrowserSummaryUiState) {
    val modifier = Modifier
        .fillMaxWidth()
    CartBrowserSelectStatus(
        modifier = modifier,
        state = state,
        expanded = true,
        onToggleDetailsClick = {}
    )
}
