/*
 * Pairs a text field state for the quantity with a markup text state for the amount, held as one
 * @Immutable value.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

@Immutable
data class InstallmentRangeUiState(
    val quantity: TextFieldUiState,
    val amount: MarkupTextUiState,
)
