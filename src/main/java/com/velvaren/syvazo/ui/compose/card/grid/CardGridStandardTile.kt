/*
 * Builds a standard grid tile: a clickable themed CardGridTile holding a padded column with an
 * optional image above the item's ribbon and label. The children are start-aligned, with small
 * spacing between them.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridItemUiState
import com.velvaren.syvazo.ui.compose.card.grid.values.CardGridDefaults

@Composable
fun CardGridStandardTile(
    modifier: Modifier = Modifier,
    item: CardGridItemUiState,
    onClick: () -> Unit
) {
    CardGridTile(
        modifier = modifier,
        onClick = onClick
    ) {
        Column(
            modifier = Modifier.padding(CardGridDefaults.verticalSpacing),
            verticalArrangement = Arrangement.spacedBy(CardGridDefaults.smallSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // With a null imageUrl no image slot is emitted, so the tile shrinks to just its info
            // section.
            item.imageUrl?.let { CardGridTileImage(it, CardGridDefaults.standardHeight) }
            CardGridTileInfo(item, maxLines = 2)
        }
    }
}
