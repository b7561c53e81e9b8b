/*
 * Renders a non-mirrored bento row for previews, using the first item as the large tile and the
 * rest as small tiles, with clicks ignored.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridItemUiState
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridRowUiState

internal class CardGridBentoRowPreviewContent(
    private val items: List<CardGridItemUiState>,
) {

    @Composable
    fun renderPreview() {
        // items.first() throws on an empty list, so at least one item is needed; with exactly one,
        // the small column is empty.
        CardGridBentoRow(
            row = CardGridRowUiState.Bento(
                largeTile = items.first(),
                smallTiles = items.drop(1),
                mirrored = false
            ),
            onItemClick = ::onPreviewItemClick
        )
    }

    companion object {
        private fun onPreviewItemClick(item: CardGridItemUiState) {
            // no-op
        }
    }
}
