package com.velvaren.syvazo.ui.compose.card.grid.factory

import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridItemUiState
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridLayout
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridRowUiState
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridUiState
import org.koin.core.annotation.Factory

/**
 * Factory for creating [CardGridUiState] instances.
 *
 * Splits a list of [CardGridItemUiState] into rows of up to three items based on the
 * specified [CardGridLayout], and sets the visibility of the "Show all" action.
 *
 * It supports both standard grids and Bento layouts, where every other row is mirrored.
 *
 * @see CardGridUiState
 * @see CardGridRowUiState
 */
@Factory
internal class CardGridFactory {

  /**
   * Creates the grid state for the given [items], [layout], and [isShowAllVisible] configuration.
   *
   * @param items List of [CardGridItemUiState] objects to arrange in the grid.
   * @param layout The [CardGridLayout] enum specifying [CardGridLayout.STANDARD]
   * or [CardGridLayout.BENTO] mode.
   * @param isShowAllVisible Whether the "Show all" action is visible.
   * @return A new [CardGridUiState], or `null` if [items] is empty.
   */
  fun createState(
    items: List<CardGridItemUiState>,
    layout: CardGridLayout,
    isShowAllVisible: Boolean = true,
  ): CardGridUiState? {
    // Returning early keeps every chunk non-empty, which the Bento rows rely on through
    // tiles.first().
    if (items.isEmpty()) return null

    return CardGridUiState(
      rows = buildRows(items, layout),
      isShowAllVisible = isShowAllVisible,
    )
  }

  private fun buildRows(
    items: List<CardGridItemUiState>,
    layout: CardGridLayout,
  ): List<CardGridRowUiState> =
    when (layout) {
      CardGridLayout.STANDARD -> buildStandardRows(items)
      // Rows at odd indexes (1, 3, ...) are mirrored, so Bento rows alternate orientation.
      CardGridLayout.BENTO -> buildBentoRows(items)
    }

  /**
   * A short last row keeps fewer tiles: 4 items give rows of 3 and 1.
   */
  private fun buildStandardRows(items: List<CardGridItemUiState>): List<CardGridRowUiState> =
    items
      .chunked(3)
      .map { tiles ->
        CardGridRowUiState.Standard(tiles = tiles)
      }

  /**
   * chunked(3) never yields an empty chunk, so first() cannot throw; 7 items give rows of 3, 3 and
   * 1, the last with no small tiles.
   */
  private fun buildBentoRows(items: List<CardGridItemUiState>): List<CardGridRowUiState> =
    items.chunked(3).mapIndexed { index, tiles ->
      CardGridRowUiState.Bento(
        largeTile = tiles.first(),
        smallTiles = tiles.drop(1),
        mirrored = index % 2 != 0,
      )
    }
}
