package com.velvaren.syvazo.ui.compose.card.grid.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

/**
 * UI state describing a single tile within the card grid.
 *
 * @property id Identifier of the item.
 * @property label Label of the item.
 * @property imageUrl URL of the item's image, or null if there is none.
 * @property ribbon Optional ribbon shown on the tile.
 */
@Immutable
data class CardGridItemUiState(
  val id: String,
  val label: String,
  val imageUrl: String?,
  val ribbon: RibbonUiState?,
)
