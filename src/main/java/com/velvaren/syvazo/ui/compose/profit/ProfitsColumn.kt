/*
 * Stacks profit rows vertically, with one Profit per state in list order.
 */
package com.velvaren.syvazo.ui.compose.profit

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ProfitsColumn(
    modifier: Modifier = Modifier,
    profits: List<ProfitUiState>
) {
    // An empty list emits no Column, so the modifier is not applied at all.
    if (profits.isEmpty()) return

    Column(modifier = modifier) {
        // Each row gets no onClick, so none of the rows here is clickable.
        profits.forEach { profit ->
            Profit(modifier = Modifier, state = profit)
        }
    }
}
