package com.velvaren.syvazo.ui.compose.card.grid.state

import androidx.compose.runtime.Immutable

/**
 * State of the whole card grid: its rows and whether the "Show all" action is visible.
 */
@Immutable
data class CardGridUiState(
  val rows: List<CardGridRowUiState>,
  val isShowAllVisible: Boolean,
)
