/*
 * Holds a pill's drawable resource id and its markup text, marked Immutable so Compose treats it
 * as stable.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class InstallmentInfoPillUiState(
  val icon: Int,
  val text: MarkupTextUiState
)
