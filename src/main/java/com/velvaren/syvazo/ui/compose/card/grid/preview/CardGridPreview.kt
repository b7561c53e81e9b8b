package com.velvaren.syvazo.ui.compose.card.grid.preview

import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridItemUiState
import com.velvaren.syvazo.ui.compose.ribbon.Ribbons

/**
 * Internal helper for generating sample [CardGridItemUiState] items for Compose previews.
 *
 * @param count The number of sample items to create.
 * @param withRibbons If true, every item gets a negative content ribbon.
 * @return List populated with sample identifiers and image URLs.
 */
internal fun createPreviewItems(
  count: Int,
  withRibbons: Boolean = true,
): List<CardGridItemUiState> =
  List(count) { index ->
    CardGridItemUiState(
      id = index.toString(),
      label = "Naczynia żaroodporne",
      imageUrl = "preview_$index",
      ribbon = Ribbons.negativeContentRibbon().takeIf { withRibbons },
    )
  }
