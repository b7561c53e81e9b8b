/*
 * Holds one cart summary row: a markup title and value, plus optional nested rows, null for a
 * leaf.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class CartSummaryItemUiState(
    val title: MarkupTextUiState,
    val value: MarkupTextUiState,
    val children: List<CartSummaryItemUiState>? = null,
)
