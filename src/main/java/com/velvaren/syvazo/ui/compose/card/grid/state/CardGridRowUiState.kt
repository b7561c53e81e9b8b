package com.velvaren.syvazo.ui.compose.card.grid.state

import androidx.compose.runtime.Immutable

/**
 * A single row of the card grid.
 */
@Immutable
sealed interface CardGridRowUiState {

  /**
   * Row of equally treated tiles.
   *
   * @property tiles Tiles of the row, in order.
   */
  data class Standard(val tiles: List<CardGridItemUiState>) : CardGridRowUiState

  /**
   * Row in the "Bento" layout: one large tile next to smaller ones.
   *
   * @property largeTile The large tile of the row.
   * @property smallTiles The remaining, smaller tiles of the row.
   * @property mirrored Whether the row is shown mirrored.
   */
  data class Bento(
    val largeTile: CardGridItemUiState,
    val smallTiles: List<CardGridItemUiState>,
    val mirrored: Boolean,
  ) : CardGridRowUiState
}
