/*
 * Immutable UI state for one how-to step, holding a step number and its markup text.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class InstallmentHowtoItemUiState(val index: Int, val text: MarkupTextUiState)
