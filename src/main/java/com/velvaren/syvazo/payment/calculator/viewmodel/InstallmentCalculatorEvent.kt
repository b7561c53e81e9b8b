package com.velvaren.syvazo.payment.calculator.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent

/** What the installment calculator tells its screen to do: show an error message. */
sealed interface InstallmentCalculatorEvent : MviEvent {
    data class ShowErrorMessage(val message: String) : InstallmentCalculatorEvent
}
