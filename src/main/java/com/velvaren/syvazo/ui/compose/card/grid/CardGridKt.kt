/*
 * Renders a card grid from its UI state by stacking its rows top to bottom, choosing the standard
 * or bento row composable by each row's variant, and passing one shared item-click callback to
 * every row. An optional show-all button is added after the last row. The preview wraps the grid
 * in a Surface at full width with no-op callbacks.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridItemUiState
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridRowUiState
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridUiState
import com.velvaren.syvazo.ui.compose.card.grid.values.CardGridDefaults

@Composable
fun CardGrid(
    modifier: Modifier = Modifier,
    state: CardGridUiState,
    onItemClick: (CardGridItemUiState) -> Unit,
    onShowAllClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(CardGridDefaults.horizontalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Rows are drawn in list order; an empty row list leaves only the optional button.
        state.rows.forEach { row ->
            when (row) {
                is CardGridRowUiState.Standard -> CardGridStandardRow(row, onItemClick)
                is CardGridRowUiState.Bento -> CardGridBentoRow(row, onItemClick)
            }
        }
        if (state.isShowAllVisible) {
            CardGridShowAllButton(onClick = onShowAllClick)
        }
    }
}

@Composable
private fun CardGridPreview(state: CardGridUiState) {
    Surface {
        val modifier = Modifier.fillMaxWidth()
        CardGrid(modifier, state, {}, {})
    }
}
