/*
 * What the header shows: its title, and whether a more action appears, which is off by default.
 */
package com.velvaren.syvazo.ui.compose.box.state

import androidx.compose.runtime.Immutable

@Immutable
data class BoxHeaderUiState(
  val title: String,
  val hasMoreAction: Boolean = false,
)
