/*
 * Screen state for the rich exclusions step: header, description, the excluded rows and the
 * confirm button label.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.state

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class InstallmentRichExclusionsStepUiState(
    val text: MarkupTextUiState,
    val description: MarkupTextUiState,
    val exclusions: List<InstallmentExclusionUiState>,
    val confirmButtonText: String,
)
