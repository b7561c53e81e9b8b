/*
 * Draws a large bento-grid tile: it passes onClick to CardGridTile and, inside it, stacks an
 * optional image above the item's info, shown on one line at most.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridItemUiState
import com.velvaren.syvazo.ui.compose.card.grid.values.CardGridDefaults

@Composable
public fun CardGridBentoLargeTile(
    modifier: Modifier = Modifier,
    item: CardGridItemUiState,
    onClick: () -> Unit
) {
    CardGridTile(modifier = modifier, onClick = onClick) {
        Column(modifier = Modifier.padding(CardGridDefaults.verticalSpacing)) {
            // The image is skipped when imageUrl is null, leaving only the spacer and info.
            item.imageUrl?.let {
                CardGridTileImage(
                    it,
                    CardGridDefaults.smallHeight
                )
            }
            // Weight 1f gives the spacer any leftover column height, pushing the info to the
            // bottom.
            Spacer(modifier = Modifier.weight(1f))
            CardGridTileInfo(item, maxLines = 1)
        }
    }
}
