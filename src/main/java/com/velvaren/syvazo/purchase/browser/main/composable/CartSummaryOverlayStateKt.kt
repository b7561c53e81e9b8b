/*
 * Reports the sheet value to a callback as an expanded flag on first composition and on every
 * change; also sets the default 350 dp sheet height.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp

val defaultHeight = 350.dp

@Composable
fun ToggleDetailsEffect(state: CartSummaryOverlayState, consumer: (Boolean) -> Unit) {
    LaunchedEffect(state.sheetValue) {
        consumer(state.sheetValue == SheetValue.Expanded)
    }
}
