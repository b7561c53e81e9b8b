package com.velvaren.syvazo.ui.compose.card.grid.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.card.grid.factory.CardGridFactory
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridLayout
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridUiState

/**
 * [PreviewParameterProvider] supplying sample [CardGridUiState]s for the standard and Bento layouts.
 */
private class CardGridPreviewProvider : PreviewParameterProvider<CardGridUiState> {
  private val factory = CardGridFactory()

  /**
   * Six items fill exactly two rows of three.
   */
  private val standardState = factory.createState(
    items = createPreviewItems(6),
    layout = CardGridLayout.STANDARD,
  )

  // Standard grid with an incomplete last row and the "Show all" action hidden
  private val smallStandardState = factory.createState(
    items = createPreviewItems(4),
    layout = CardGridLayout.STANDARD,
    isShowAllVisible = false,
  )

  /**
   * Six items make two Bento rows: the first unmirrored, the second mirrored.
   */
  private val bentoState = factory.createState(
    items = createPreviewItems(6),
    layout = CardGridLayout.BENTO,
  )

  // Bento grid without ribbons
  private val bentoNoRibbonState = factory.createState(
    items = createPreviewItems(6, withRibbons = false),
    layout = CardGridLayout.BENTO,
  )

  /**
   * filterNotNull drops states built from empty item lists; every count here is non-zero, so all
   * four states are supplied.
   */
  override val values =
    sequenceOf(standardState, smallStandardState, bentoState, bentoNoRibbonState).filterNotNull()
}
