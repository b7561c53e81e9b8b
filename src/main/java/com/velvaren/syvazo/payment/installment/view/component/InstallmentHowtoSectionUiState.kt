/*
 * Immutable state for the how-to section. header and items are always drawn; a null cooperation or
 * learnMore leaves that part out.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class InstallmentHowtoSectionUiState(
    val header: MarkupTextUiState,
    val items: List<InstallmentHowtoItemUiState>,
    val cooperation: MarkupTextUiState?,
    val learnMore: MarkupTextUiState?
)
