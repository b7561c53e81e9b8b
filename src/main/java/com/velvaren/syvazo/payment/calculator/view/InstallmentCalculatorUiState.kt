/*
 * Models the installment calculator screen as loading, an error carrying a content status, or
 * loaded content with details, info row, optional how-to section, confirm title and a calculating
 * flag. The helper methods return a changed copy only when the state is Loaded and otherwise
 * return the receiver itself, so callers can apply them to any state without checking its type
 * first.
 */
package com.velvaren.syvazo.payment.calculator.view

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.payment.installment.view.component.InstallmentDetailsUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentHowtoSectionUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentInfoRowUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState

@Immutable
sealed interface InstallmentCalculatorUiState {

    @Immutable
    data object Loading : InstallmentCalculatorUiState

    @Immutable
    data class Error(
        val status: ContentStatusUiState,
    ) : InstallmentCalculatorUiState

    @Immutable
    data class Loaded(
        val details: InstallmentDetailsUiState,
        val infoRow: InstallmentInfoRowUiState,
        val howtoSection: InstallmentHowtoSectionUiState?,
        val confirmTitle: String,
        val isCalculating: Boolean = false,
    ) : InstallmentCalculatorUiState

    fun asLoaded(): Loaded? = this as? Loaded

    fun setCalculating(isCalculating: Boolean): InstallmentCalculatorUiState =
        (this as? Loaded)?.copy(
            isCalculating = isCalculating,
        ) ?: this

    /**
     * The update function receives the current details and its return value replaces them; it is
     * never invoked unless the state is Loaded.
     */
    fun updateDetails(update: (InstallmentDetailsUiState) -> InstallmentDetailsUiState): InstallmentCalculatorUiState =
        (this as? Loaded)?.let {
            it.copy(
                details = update(it.details),
            )
        } ?: this
}
