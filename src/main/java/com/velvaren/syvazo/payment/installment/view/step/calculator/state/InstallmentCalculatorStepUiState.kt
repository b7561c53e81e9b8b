/*
 * Models the installment calculator screen as one of three states, with helpers that change only
 * the loaded state. updateDetails and setCalculating return a modified copy of Loaded and return
 * Loading or Error unchanged, so callers can apply them without first checking which state is
 * current. asLoaded gives nullable access for reads.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.payment.installment.view.component.InstallmentDetailsUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentHowtoSectionUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentInfoRowUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentProductBannerUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentVariantSectionUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState

/**
 * UI state for the installment calculator step.
 *
 * Either loading, an error status, or the loaded content:
 * - Product banner
 * - Variant section
 * - Calculator details
 * - Info row
 * - "How to" section
 */
sealed interface InstallmentCalculatorStepUiState {
	/**
	 * Marked immutable so Compose can treat each state as stable between recompositions.
	 */
	@Immutable
	data object Loading : InstallmentCalculatorStepUiState

	@Immutable
	data class Error(
		val status: ContentStatusUiState,
	) : InstallmentCalculatorStepUiState

	/**
	 * Banner and how-to section may be absent, while variants, details and info row are always
	 * present; isCalculating starts false.
	 */
	@Immutable
	data class Loaded(
		val banner: InstallmentProductBannerUiState?,
		val variants: InstallmentVariantSectionUiState,
		val details: InstallmentDetailsUiState,
		val infoRow: InstallmentInfoRowUiState,
		val howtoSection: InstallmentHowtoSectionUiState?,
		val isCalculating: Boolean = false,
	) : InstallmentCalculatorStepUiState

	fun updateDetails(
		update: (InstallmentDetailsUiState) -> (InstallmentDetailsUiState)
	): InstallmentCalculatorStepUiState {
		// For Loading or Error the cast yields null, so update is never invoked and the same
		// instance comes back.
		val state = this as? InstallmentCalculatorStepUiState.Loaded ?: return this
		return state.copy(details = update(state.details))
	}

	fun asLoaded(): InstallmentCalculatorStepUiState.Loaded? {
		return this as? InstallmentCalculatorStepUiState.Loaded
	}

	fun setCalculating(
		isCalculating: Boolean
	): InstallmentCalculatorStepUiState {
		// A Loaded with isCalculating false and true passed becomes a copy with only that flag
		// changed.
		val state = this as? InstallmentCalculatorStepUiState.Loaded ?: return this
		return state.copy(isCalculating = isCalculating)
	}
}
