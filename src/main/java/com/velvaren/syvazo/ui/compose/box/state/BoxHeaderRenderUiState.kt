/*
 * Header state bundled with its click handlers; only the info handler may be null.
 */
package com.velvaren.syvazo.ui.compose.box.state

import androidx.compose.runtime.Immutable

@Immutable
data class BoxHeaderRenderUiState(
  val state: BoxHeaderUiState,
  val onMoreClick: () -> Unit,
  val onInfoClick: (() -> Unit)?,
)
