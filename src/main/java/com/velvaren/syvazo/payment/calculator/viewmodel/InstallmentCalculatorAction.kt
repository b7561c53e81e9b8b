package com.velvaren.syvazo.payment.calculator.viewmodel

/** What the user does on the installment calculator screen. */
sealed interface InstallmentCalculatorAction {
    /** The loan term slider moved to [value] months. */
    data class LoanTermDrag(val value: Int) : InstallmentCalculatorAction

    /** The loan term field's text changed to [value]. */
    data class LoanTermInputChange(val value: String) : InstallmentCalculatorAction

    /** The loan term was let go or entered. */
    data object LoanTermSubmit : InstallmentCalculatorAction

    data object RetryClick : InstallmentCalculatorAction

    data object ConfirmClick : InstallmentCalculatorAction
}
