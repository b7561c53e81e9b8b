/*
 * Lists the intents the calculator step's view model takes: loading its settings, editing the loan
 * term, retrying, and picking a variant.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator.viewmodel

import com.velvaren.syvazo.domain.payment.installment.InstallmentVariantId

/**
 * User intents for the calculator step, handled by the view model's handleAction.
 */
sealed interface InstallmentCalculatorStepAction {
    data object LoadInitialSettings : InstallmentCalculatorStepAction
    data class LoanTermDrag(val value: Int) : InstallmentCalculatorStepAction
    /**
     * Raw field text, not yet parsed, so it may be empty or not a number.
     */
    data class LoanTermInputChange(val value: String) : InstallmentCalculatorStepAction
    /**
     * Marks the end of an edit, as distinct from the drags and keystrokes above.
     */
    data object LoanTermSubmit : InstallmentCalculatorStepAction
    data object RetryClick : InstallmentCalculatorStepAction
    /**
     * Names the variant only by its id.
     */
    data class VariantClick(val variantId: InstallmentVariantId) : InstallmentCalculatorStepAction
}
