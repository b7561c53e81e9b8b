/*
 * Declares the events of the available funds sheet. These cover the source it was opened from, the
 * operation picked, errors, messages, payment states and step navigation. They also cover the
 * help, retry, history, info, add-funds and pay-by-funds buttons. Amounts are passed as
 * BigDecimal, while the operation value and the error type arrive as strings.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationType
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentState
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource
import java.math.BigDecimal

interface AvailableFundsAnalytics {
    fun onSheetShown(availableFundsSheetSource: AvailableFundsSheetSource)
    fun onOperationSelected(operationType: AvailableFundsOperationType, operationValue: String)
    fun onErrorShown(errorType: String)
    fun onSheetDismissed()
    fun onContinueClicked()
    fun onMessageShown(message: String, availableFinancialProducts: String)
    fun onVisibilityChanged(isVisible: Boolean)
    fun onHistoryClicked()
    fun onInfoClicked()
    fun onFundsValueShown(value: BigDecimal)
    /**
     * The shown and changed payment-state callbacks take the same source and state pair. The same
     * pair can therefore be logged when it is first displayed and on each later change.
     */
    fun onPaymentStateShown(
        paymentSource: AvailableFundsSheetSource,
        state: AvailableFundsPaymentState,
    )

    fun onPaymentStateChanged(
        paymentSource: AvailableFundsSheetSource,
        state: AvailableFundsPaymentState,
    )

    /**
     * Steps are plain integers. The back and forward callbacks take the current step exactly as
     * the caller passes it.
     */
    fun onStepCompleted(step: Int)
    fun onStepShown(step: Int)
    fun onStepBack(currentStep: Int)
    fun onStepForward(currentStep: Int)
    fun onHelpClicked()
    fun onRetryClicked()
    fun onFundsTitleShown(fundsTitle: String, value: BigDecimal)
    /**
     * isMessageFlow separates expiring funds shown inside the message flow from other displays of
     * them.
     */
    fun onExpiringFundsShown(value: BigDecimal, isMessageFlow: Boolean)
    fun onAddFundsClicked()
    fun onPayByFundsClicked()

}
