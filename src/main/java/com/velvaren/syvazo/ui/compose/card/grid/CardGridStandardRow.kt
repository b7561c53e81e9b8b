/*
 * Lays out one row of the standard card grid as three equal-width slots, leaving slots without a
 * tile blank, and forwards each tap with the tapped item's state.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridItemUiState
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridRowUiState
import com.velvaren.syvazo.ui.compose.card.grid.values.CardGridDefaults

@Composable
fun CardGridStandardRow(
    row: CardGridRowUiState.Standard,
    onItemClick: (CardGridItemUiState) -> Unit
) {
    // IntrinsicSize.Max makes the row as tall as its tallest tile, and fillMaxHeight then
    // stretches every tile to that height.
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(CardGridDefaults.horizontalSpacing)
    ) {
        row.tiles.forEach { state ->
            CardGridStandardTile(
                item = state,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                onClick = { onItemClick(state) }
            )
        }
        // Fill the empty slots so the tiles keep the same width
        repeat(3 - row.tiles.size) {
            // With two tiles one spacer is added and every slot still takes a third; with more
            // than three tiles the count is negative and repeat adds none.
            Spacer(Modifier.weight(1f))
        }
    }
}
