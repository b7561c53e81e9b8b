package com.velvaren.syvazo.payment.installment.view.step.calculator.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusion

/**
 * One-off things the calculator step tells its screen: an error message, or the exclusions to show.
 */
sealed interface InstallmentCalculatorStepEvent : MviEvent {
    data class ShowErrorMessage(val content: String) : InstallmentCalculatorStepEvent
    data class ShowExclusions(val content: List<InstallmentExclusion>) : InstallmentCalculatorStepEvent
}
