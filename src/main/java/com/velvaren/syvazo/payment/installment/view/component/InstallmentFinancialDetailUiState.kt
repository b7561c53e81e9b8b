/*
 * Pairs the header and value text that InstallmentFinancialDetail renders as one block.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class InstallmentFinancialDetailUiState(
    val header: MarkupTextUiState,
    val value: MarkupTextUiState,
)
