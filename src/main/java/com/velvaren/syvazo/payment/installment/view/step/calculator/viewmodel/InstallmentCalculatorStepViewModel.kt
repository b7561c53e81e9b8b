/*
 * Runs one installment calculator step. On creation it loads initial settings for the products and
 * subscriptions in args, then handles slider drags, text input, submission, retry and variant
 * taps. Every screen change is built by the factory and published through one StateFlow. The last
 * confirmed loan term and variant are cached in fields and decide whether a new calculation is
 * needed. A new calculation cancels the running one, and a failed calculation puts the cached term
 * back into the state and emits an error message event.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettings
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettingsParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusions
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import com.velvaren.syvazo.domain.payment.installment.InstallmentVariantId
import com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorArgs
import com.velvaren.syvazo.payment.installment.view.step.calculator.state.InstallmentCalculatorStepFactory
import com.velvaren.syvazo.payment.installment.view.step.calculator.state.InstallmentCalculatorStepUiState
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorResources
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorUseCases

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

import org.koin.android.annotation.KoinViewModel

import timber.log.Timber

@KoinViewModel
class InstallmentCalculatorStepViewModel(
    //region injected dependencies
    private val args: InstallmentCalculatorArgs,
    private val factory: InstallmentCalculatorStepFactory,
    private val resources: InstallmentCalculatorResources,
    private val useCases: InstallmentCalculatorUseCases,
    //endregion
) : MviViewModel<InstallmentCalculatorStepEvent>() {

    /**
     * Starts in the loading step, so the screen shows loading until the initial settings result
     * arrives.
     */
    private val mutableUiState = MutableStateFlow<InstallmentCalculatorStepUiState>(factory.createLoadingStep())

    /**
     * Holds the running calculation so that the next request can cancel it, leaving only the
     * newest result to reach the state.
     */
    private var calculationJob: Job? = null
    /**
     * Loan term from the loaded settings or the last successful calculation, and null before
     * either. Submit compares against it to skip unchanged terms, and a failed calculation writes
     * it back into the state.
     */
    private var loanTermInMonths: Int? = null
    /**
     * Variant of the loaded settings or the last successful calculation; tapping this variant
     * again does nothing.
     */
    private var selectedVariantId: InstallmentVariantId? = null

    val uiState = mutableUiState.asStateFlow()

    init {
        handleAction(InstallmentCalculatorStepAction.LoadInitialSettings)
    }

    fun handleAction(action: InstallmentCalculatorStepAction) {
        when (action) {
            is InstallmentCalculatorStepAction.LoadInitialSettings -> onLoadInitialSettings()
            is InstallmentCalculatorStepAction.LoanTermDrag -> updateLoanTermFromDrag(action.value)
            is InstallmentCalculatorStepAction.LoanTermInputChange -> updateLoanTermFromInput(action.value)
            is InstallmentCalculatorStepAction.LoanTermSubmit -> submitLoanTerm()
            is InstallmentCalculatorStepAction.RetryClick -> retryLoadInitialSettings()
            is InstallmentCalculatorStepAction.VariantClick -> onVariantClick(action.variantId)
        }
    }

    /**
     * The collection lives in viewModelScope and is not tracked by calculationJob, so each retry
     * starts its own collector.
     */
    private fun onLoadInitialSettings() {
        useCases.loadInitialSettings(createInitialSettingsParams())
            .onEach(::onLoadInitialSettingsResult)
            .launchIn(viewModelScope)
    }

    /**
     * Drag and typed input only change what is displayed; no calculation runs until submit.
     */
    private fun updateLoanTermFromDrag(value: Int) {
        mutableUiState.update { currentState ->
            factory.updateValue(currentState, value)
        }
    }

    private fun updateLoanTermFromInput(value: String) {
        mutableUiState.update { currentState ->
            factory.updateRawInput(currentState, value)
        }
    }

    private fun submitLoanTerm() {
        // The factory's normalized state is published even when the steps below return without
        // calculating.
        val currentState = factory.submitLoanTerm(uiState.value)
        mutableUiState.value = currentState

        val loanTermMonths = factory.findDetailsValue(currentState)
            ?: return
        // Example: with a cached term of 12, submitting 12 stops here, while submitting 18 goes on
        // to calculate with 18.
        val isLoanTermChanged = loanTermMonths != loanTermInMonths
        if (!isLoanTermChanged) {
            return
        }

        val variantId = factory.findVariantId(currentState)
            ?: return

        calculate(variantId, loanTermMonths)
    }

    private fun retryLoadInitialSettings() {
        // Shows loading again before reloading, replacing the error step.
        mutableUiState.update { factory.createLoadingStep() }
        handleAction(InstallmentCalculatorStepAction.LoadInitialSettings)
    }

    @VisibleForTesting
    internal fun onInitialSettingsError(throwable: Throwable) {
        mutableUiState.update { factory.createError() }
        Timber.e(throwable, "An error occurred while loading installment calculator initial settings.")
    }

    @VisibleForTesting
    internal fun onLoadInitialSettingsResult(result: Result<InstallmentCalculatorInitialSettings>) {
        // Exactly one of these two handlers runs for a given result.
        result.onSuccess(::onLoadInitialSettingsSuccess)
        result.onFailure(::onInitialSettingsError)
    }

    @VisibleForTesting
    internal fun onLoadInitialSettingsSuccess(result: InstallmentCalculatorInitialSettings) {
        loanTermInMonths = result.getLoanTermCount()
        selectedVariantId = result.findSelectedVariantId()
        // The step is rebuilt from the settings alone, ignoring the previous state, and gets the
        // banner callback for exclusions.
        mutableUiState.update { state ->
            factory.createStepFromSettings(result, ::onBannerClick)
        }
    }

    private fun onVariantClick(identifier: InstallmentVariantId) {
        val isSelected = identifier == selectedVariantId
        if (isSelected) {
            return
        }

        // The identifier always differs from the selected variant here, so calculate drops the
        // cached term and the request carries null.
        calculate(identifier, loanTermInMonths)
    }

    @VisibleForTesting
    internal fun applySelectedLoanTerm(currentState: InstallmentCalculatorStepUiState): InstallmentCalculatorStepUiState {
        // The state stays as it is when no term is cached yet or when the factory returns null.
        val existingLoanTerm = loanTermInMonths
            ?: return currentState

        return factory.updateValue(currentState, existingLoanTerm)
            ?: currentState
    }

    private fun calculate(identifier: InstallmentVariantId, loanTermInMonths: Int?) {
        val isVariantSelected = identifier == selectedVariantId
        // A loan term is sent only for the currently selected variant. Example: with A selected,
        // submitting 24 sends (A, 24), and tapping B sends (B, null) so the backend picks B's
        // term.
        val preselectedLoanTermInMonths = if (isVariantSelected) loanTermInMonths
        else null
        val params = createCalculatorParams(identifier, preselectedLoanTermInMonths)

        // Cancelling first means a slower, older response can no longer overwrite a newer
        // selection.
        calculationJob?.cancel()
        // onStart marks the state as loading before the request emits. onEach gets the identifier
        // captured for this request, not the current selection.
        calculationJob = useCases.calculateInstallment(params)
            .onStart { mutableUiState.update(factory::markLoading) }
            .onEach { onCalculationResult(identifier, it) }
            .launchIn(viewModelScope)
    }

    private fun createInitialSettingsParams(): InstallmentCalculatorInitialSettingsParams =
        InstallmentCalculatorInitialSettingsParams(args.products, args.subscriptions)

    private fun createCalculatorParams(identifier: InstallmentVariantId, loanTermInMonths: Int?) =
        InstallmentCalculatorParams(args.products, identifier, loanTermInMonths, args.subscriptions)

    private fun onBannerClick(exclusions: InstallmentExclusions) {
        // Converts the banner's exclusions through the use case and sends them as a one-time event
        // instead of storing them in the state.
        sendEvent(InstallmentCalculatorStepEvent.ShowExclusions(useCases.extractExclusions.extract(exclusions)))
    }

    private fun onCalculationResult(identifier: InstallmentVariantId, result: Result<InstallmentLoanTerms>) {
        result.onSuccess { applyLoanTerms(identifier, it) }
        result.onFailure(::onCalculationError)
    }

    @VisibleForTesting
    internal fun applyLoanTerms(identifier: InstallmentVariantId, terms: InstallmentLoanTerms) {
        // The caches change only on success, so a failed request keeps the previous variant and
        // term.
        loanTermInMonths = terms.getSelectedLoanTermInMonths()
        selectedVariantId = identifier
        mutableUiState.update { currentState ->
            factory.updateLoanTerms(currentState, identifier, terms)
        }
    }

    @VisibleForTesting
    internal fun onCalculationError(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while calculating installment for selected variant.")
        mutableUiState.update { currentState ->
            val updatedState = applySelectedLoanTerm(currentState)
            factory.markNotLoading(updatedState)
        }
        sendEvent(InstallmentCalculatorStepEvent.ShowErrorMessage(resources.primaryText))
    }

    companion object

}
