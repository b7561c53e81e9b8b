/*
 * Pairs a header state with an optional info click handler, one per preview.
 */
package com.velvaren.syvazo.ui.compose.box.preview

import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState

data class BoxHeaderPreviewParams(
  val state: BoxHeaderUiState,
  val onInfoClick: (() -> Unit)? = null,
)
