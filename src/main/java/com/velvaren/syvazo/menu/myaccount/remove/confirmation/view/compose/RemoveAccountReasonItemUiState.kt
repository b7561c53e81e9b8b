/*
 * Immutable row state for one removal reason: its id, display text and checked mark.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose

import androidx.compose.runtime.Immutable

@Immutable
data class RemoveAccountReasonItemUiState(
  val id: String,
  val description: String,
  val isChecked: Boolean,
)
