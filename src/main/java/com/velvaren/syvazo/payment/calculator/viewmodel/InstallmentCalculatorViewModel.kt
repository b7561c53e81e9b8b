/*
 * Drives the installment calculator screen: it starts a calculation with no chosen term at
 * construction, turns user actions into state updates through the factory, and recalculates when a
 * submitted term differs from the last result. Each calculation collects a result flow in
 * viewModelScope after cancelling the previous collection. The last successful loan parameters are
 * kept in a field and reused for retries, for restoring the term after a failed recalculation and
 * for building the confirm result. Navigation results leave through a channel exposed as a flow.
 */
package com.velvaren.syvazo.payment.calculator.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanParameters
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorArgs
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorFactory
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorResult
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorUiState
import com.velvaren.syvazo.payment.calculator.viewmodel.InstallmentCalculatorAction.ConfirmClick
import com.velvaren.syvazo.payment.calculator.viewmodel.InstallmentCalculatorAction.LoanTermDrag
import com.velvaren.syvazo.payment.calculator.viewmodel.InstallmentCalculatorAction.LoanTermInputChange
import com.velvaren.syvazo.payment.calculator.viewmodel.InstallmentCalculatorAction.LoanTermSubmit
import com.velvaren.syvazo.payment.calculator.viewmodel.InstallmentCalculatorAction.RetryClick
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorResources
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import timber.log.Timber

@KoinViewModel
class InstallmentCalculatorViewModel(
    private val args: InstallmentCalculatorArgs,
    private val factory: InstallmentCalculatorFactory,
    private val resources: InstallmentCalculatorResources,
    private val result: InstallmentCalculatorResult,
    private val useCases: InstallmentCalculatorUseCases,
) : MviViewModel<InstallmentCalculatorEvent>() {

    companion object

    private var calculationJob: Job? = null
    /**
     * Null until the first successful result arrives.
     */
    private var loanParameters: InstallmentLoanParameters? = null

    private val _uiState = MutableStateFlow(factory.createLoading())
    val uiState = _uiState.asStateFlow()

    /**
     * A rendezvous channel: send suspends until a collector receives, so a result waits instead of
     * being dropped, and receiveAsFlow hands each item to one collector only.
     */
    private val _events = Channel<FragmentResult>()
    val events = _events.receiveAsFlow()

    init {
        calculate(null)
    }

    fun onAction(action: InstallmentCalculatorAction) {
        when (action) {
            is LoanTermDrag -> onLoanTermDragged(action.value)
            is LoanTermInputChange -> onLoanTermInputChanged(action.value)
            is LoanTermSubmit -> onLoanTermSubmitted()
            is RetryClick -> onRetryClick()
            is ConfirmClick -> onConfirmClick()
        }
    }

    private fun onLoanTermDragged(value: Int) {
        _uiState.update {
            factory.withLoanTerm(it, value)
        }
    }

    private fun onLoanTermInputChanged(value: String) {
        _uiState.update {
            factory.withRawInput(it, value)
        }
    }

    private fun onLoanTermSubmitted() {
        // The submitted state is stored before the comparison, so the screen reflects the submit
        // even when no new calculation follows.
        val updatedState = factory.withLoanTermSubmitted(uiState.value)
        _uiState.value = updatedState
        val selectedTerm = factory.getSelectedLoanTerm(updatedState) ?: return

        // Submitting 12 when the last terms were for 12 months starts nothing; before any success
        // loanParameters is null, so any selected term triggers a calculation.
        if (selectedTerm == loanParameters?.selectedLoanTermInMonths) {
            return
        }

        calculate(selectedTerm)
    }

    private fun onRetryClick() {
        _uiState.update { factory.createLoading() }
        // Retries with the last successful term, or with null if nothing has succeeded yet.
        calculate(loanParameters?.selectedLoanTermInMonths)
    }

    private fun onConfirmClick() {
        val result = result.createResult(args.getPaymentMethod(), loanParameters) ?: return

        // send may suspend on the rendezvous channel, so it runs in a coroutine rather than in the
        // click handler.
        viewModelScope.launch {
            _events.send(result)
        }
    }

    private fun calculate(loanTermInMonths: Int?) {
        val params = args.toCheckoutParams(loanTermInMonths)
        // Null params leave the screen in the error state and start no collection.
        if (params == null) {
            _uiState.update { factory.createError() }
            Timber.d("The checkout installment calculation requires the cart context to be passed in arguments.")
            return
        }

        // Cancelling first keeps a slower earlier request from overwriting the state produced by a
        // newer one.
        calculationJob?.cancel()
        calculationJob = useCases.calculateCheckoutInstallment
            .invoke(params)
            .onStart {
                // onStart runs when collection begins, before the first result arrives.
                _uiState.update {
                    factory.showLoading(it)
                }
            }.onEach(::onCalculationResult)
            .launchIn(viewModelScope)
    }

    private fun onCalculationResult(result: Result<InstallmentLoanTerms>) {
        // A Result holds either a value or an exception, so only one of these two callbacks runs.
        result.onSuccess(::onTermsLoaded)
        result.onFailure(::handleError)
    }

    private fun onTermsLoaded(terms: InstallmentLoanTerms) {
        // Stored before merging so later submits, retries and confirm clicks use these terms.
        loanParameters = terms.loanParameters
        _uiState.update {
            factory.mergeLoaded(args, it, terms)
        }
    }

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while calculating the checkout installment loan terms.")
        // Without loaded content the failure shows the full error state; with loaded content the
        // screen is kept and only a message is shown.
        if (uiState.value.asLoaded() == null) {
            _uiState.update { factory.createError() }
            return
        }

        onCalculationError()
    }

    private fun onCalculationError() {
        _uiState.update {
            // loanParameters is untouched by a failure, so a user who submitted 24 after results
            // for 12 sees the term set back to 12.
            factory.hideLoading(applyLoanTerm(it))
        }
        sendEvent(InstallmentCalculatorEvent.ShowErrorMessage(resources.primaryText))
    }

    /**
     * Returns the state unchanged when no calculation has succeeded yet.
     */
    private fun applyLoanTerm(currentUi: InstallmentCalculatorUiState) = loanParameters?.let {
        factory.withLoanTerm(currentUi, it.selectedLoanTermInMonths)
    } ?: currentUi
}
