/*
 * Builds and updates the installment calculator's UI state by handing each section to a dedicated
 * factory. createLoaded assembles a Loaded state from the loan terms and the title. The with
 * methods rewrite only the details of the current state through the loan term factory. showLoading
 * and hideLoading toggle the calculating flag, and mergeLoaded folds newly fetched terms into an
 * existing Loaded state. The class keeps no state of its own, so every update takes the current
 * state and returns a new one.
 */
package com.velvaren.syvazo.payment.calculator.view

import com.velvaren.syvazo.payment.installment.state.factory.InstallmentDetailsFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentErrorFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentHowToFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentInfoFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentLoanTermFactory
import com.velvaren.syvazo.payment.installment.view.component.InstallmentDetailsUiState
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import org.koin.core.annotation.Factory

@Factory
class InstallmentCalculatorFactory(
    private val detailsFactory: InstallmentDetailsFactory,
    private val errorFactory: InstallmentErrorFactory,
    private val howToFactory: InstallmentHowToFactory,
    private val infoFactory: InstallmentInfoFactory,
    private val loanTermFactory: InstallmentLoanTermFactory,
    private val resources: InstallmentCalculatorResources,
) {
    fun resolveTitle(args: InstallmentCalculatorArgs): String = resources.getTitle(args)

    fun createLoading(): InstallmentCalculatorUiState = InstallmentCalculatorUiState.Loading

    fun createLoaded(
        args: InstallmentCalculatorArgs,
        terms: InstallmentLoanTerms,
    ): InstallmentCalculatorUiState = InstallmentCalculatorUiState.Loaded(
        details = detailsFactory.createDetailsState(terms),
        infoRow = infoFactory.toInfoRowUiState(terms),
        howtoSection = howToFactory.toHowToSectionUiState(terms),
        confirmTitle = resolveTitle(args),
    )

    fun createError(): InstallmentCalculatorUiState = InstallmentCalculatorUiState.Error(
        status = errorFactory.createDefaultErrorState(),
    )

    /**
     * Raw text goes to the loan term factory unchanged; withLoanTermSubmitted later passes the
     * same details to syncValueFromText.
     */
    fun withRawInput(current: InstallmentCalculatorUiState, rawInput: String): InstallmentCalculatorUiState =
        current.updateDetails { it.applyInput(rawInput) }

    private fun InstallmentDetailsUiState.applyInput(rawInput: String): InstallmentDetailsUiState =
        loanTermFactory.withRawInput(current = this, rawInput = rawInput)

    fun withLoanTerm(current: InstallmentCalculatorUiState, value: Int): InstallmentCalculatorUiState =
        current.updateDetails { it.applyLoanTerm(value) }

    private fun InstallmentDetailsUiState.applyLoanTerm(value: Int): InstallmentDetailsUiState =
        loanTermFactory.withValue(current = this, value = value)

    fun withLoanTermSubmitted(current: InstallmentCalculatorUiState): InstallmentCalculatorUiState =
        current.updateDetails(loanTermFactory::syncValueFromText)

    /**
     * Reads rangeStepCount from the details of a Loaded state, and yields null when the state is
     * not Loaded or has no details.
     */
    fun getSelectedLoanTerm(current: InstallmentCalculatorUiState): Int? =
        current.asLoaded()?.details?.rangeStepCount

    fun showLoading(current: InstallmentCalculatorUiState): InstallmentCalculatorUiState =
        current.setCalculating(isCalculating = true)

    fun hideLoading(current: InstallmentCalculatorUiState): InstallmentCalculatorUiState =
        current.setCalculating(isCalculating = false)

    fun mergeLoaded(
        args: InstallmentCalculatorArgs,
        current: InstallmentCalculatorUiState,
        terms: InstallmentLoanTerms,
    ): InstallmentCalculatorUiState {
        // When the current state is not Loaded there is nothing to merge, so a complete Loaded
        // state is built from the args and terms.
        val existing = current.asLoaded() ?: return createLoaded(args, terms)
        val freshDetails = detailsFactory.createDetailsState(terms)
        // howtoSection and confirmTitle are kept from the existing state. The details are rebuilt
        // from the new terms, so any loan term typed into the old details is replaced.
        // isCalculating is reset to false in the same copy.
        return existing.copy(details = freshDetails,
            infoRow = infoFactory.toInfoRowUiState(terms),
            isCalculating = false)
    }
}
