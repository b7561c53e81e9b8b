/*
 * Lays out one bento row as a large tile beside a column of small tiles, each side taking half the
 * width through equal weights. The mirrored flag only changes which side the large tile sits on.
 * The row's intrinsic-max height lets the large tile stretch to match the stacked small tiles.
 * Every tile passes its own item back through the single onItemClick callback.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridItemUiState
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridRowUiState
import com.velvaren.syvazo.ui.compose.card.grid.values.CardGridDefaults

@Composable
fun CardGridBentoRow(
    row: CardGridRowUiState.Bento,
    onItemClick: (CardGridItemUiState) -> Unit,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, which gives fillMaxHeight on
    // the large tile a height tied to the small-tile column.
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(CardGridDefaults.horizontalSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // Row places children in declaration order from the start side, so mirrored true puts the
        // small column at the start and the large tile at the end.
        if (row.mirrored) {
            SmallColumn(
                smallTiles = row.smallTiles,
                onItemClick = onItemClick
            )
            LargeTile(
                largeTile = row.largeTile,
                onItemClick = onItemClick
            )
        } else {
            LargeTile(
                largeTile = row.largeTile,
                onItemClick = onItemClick
            )
            SmallColumn(
                smallTiles = row.smallTiles,
                onItemClick = onItemClick
            )
        }
    }
}

/**
 * Weight 1f matches the small column's weight, so the two halves split the width evenly after
 * spacing, and fillMaxHeight lines its bottom up with the row.
 */
@Composable
private fun RowScope.LargeTile(
    largeTile: CardGridItemUiState,
    onItemClick: (CardGridItemUiState) -> Unit
) {
    CardGridBentoLargeTile(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight(),
        item = largeTile,
        onClick = { onItemClick(largeTile) }
    )
}

@Composable
private fun RowScope.SmallColumn(
    smallTiles: List<CardGridItemUiState>,
    onItemClick: (CardGridItemUiState) -> Unit
) {
    // horizontalSpacing is reused for the vertical gaps, so the gaps between stacked tiles equal
    // the gap between the two halves.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(CardGridDefaults.horizontalSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list leaves an empty column that still claims half the width.
        smallTiles.forEach { smallTile ->
            CardGridBentoSmallTile(
                item = smallTile,
                onClick = { onItemClick(smallTile) }
            )
        }
    }
}
