/*
 * Exposes one static composable lambda that shows OrderNumberRow with a fixed order number label
 * and a copy handler that does nothing.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Composable

import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

object ComposableSingletonsOrderNumberRow {

    @JvmField
    val orderNumberRowLambda: @Composable () -> Unit = {
        OrderNumberRow(
            orderNumber = MarkupTextUiState.fromText(text = "Zamówienie: 10 1020 2689 5145"),
            onCopyClick = {},
        )
    }
}
