/*
 * Draws a full-width small tile of fixed compact height that shows the item's info on one line and
 * forwards clicks to CardGridTile.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridItemUiState
import com.velvaren.syvazo.ui.compose.card.grid.values.CardGridDefaults

@Composable
fun CardGridBentoSmallTile(
    modifier: Modifier = Modifier,
    item: CardGridItemUiState,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, and fillMaxWidth and compactHeight are chained after it;
    // the fixed height makes every small tile in a bento column the same size.
    CardGridTile(
        modifier = modifier
            .fillMaxWidth()
            .height(CardGridDefaults.compactHeight),
        onClick = onClick
    ) {
        // verticalSpacing is applied as padding on all four sides inside the tile.
        Column(
            modifier = Modifier
                .padding(CardGridDefaults.verticalSpacing),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines = 1 keeps the info text from growing past the fixed compactHeight.
            CardGridTileInfo(
                item = item,
                maxLines = 1
            )
        }
    }
}
