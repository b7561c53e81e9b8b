/*
 * Maps each available-funds callback to one named event on the event logger. Enum-like values such
 * as the source, the operation type and the payment state are passed as they are. BigDecimal
 * amounts are turned into plain strings first. Two click callbacks log typed event classes instead
 * of a name with parameters.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationType
import com.velvaren.syvazo.event.AEAvailableFundsAddFundsClick
import com.velvaren.syvazo.event.AEAvailableFundsPayByFundsClick
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentState
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import java.math.BigDecimal

/** Logs the available-funds sheet, its tutorial steps and its payments, amounts as plain text. */
internal class AvailableFundsAnalyticsImpl(private val eventLogger: EventLogger) : AvailableFundsAnalytics {

    /**
     * The sheet's source goes in as the object itself; its rendering is left to the logger.
     */
    override fun onSheetShown(availableFundsSheetSource: AvailableFundsSheetSource) =
        eventLogger.log("available_funds_sheet_view", "source" to availableFundsSheetSource)

    /**
     * The operation value is already a string here, unlike the amounts below.
     */
    override fun onOperationSelected(operationType: AvailableFundsOperationType, operationValue: String) =
        eventLogger.log("available_funds_operation", "type" to operationType, "value" to operationValue)

    override fun onErrorShown(errorType: String) = eventLogger.log("available_funds_error", "error_type" to errorType)

    override fun onSheetDismissed() = eventLogger.log("available_funds_sheet_close")

    override fun onContinueClicked() = eventLogger.log("available_funds_continue_click")

    /**
     * The financial products arrive as one string and are logged as is.
     */
    override fun onMessageShown(message: String, availableFinancialProducts: String) =
        eventLogger.log("available_funds_message_view", "message" to message, "financial_products" to availableFinancialProducts)

    override fun onVisibilityChanged(isVisible: Boolean) =
        eventLogger.log("available_funds_visibility", "is_visible" to isVisible)

    override fun onHistoryClicked() = eventLogger.log("available_funds_history_click")

    override fun onInfoClicked() = eventLogger.log("available_funds_info_click")

    /**
     * toPlainString avoids exponent notation; for example, a value of 1E+3 is logged as 1000.
     */
    override fun onFundsValueShown(value: BigDecimal) = eventLogger.log("available_funds_view", "value" to value.toPlainString())

    /**
     * Shown and changed share the same parameters and differ only in the event name.
     */
    override fun onPaymentStateShown(paymentSource: AvailableFundsSheetSource, state: AvailableFundsPaymentState) =
        eventLogger.log("available_funds_payment_view", "source" to paymentSource, "state" to state)

    override fun onPaymentStateChanged(paymentSource: AvailableFundsSheetSource, state: AvailableFundsPaymentState) =
        eventLogger.log("available_funds_payment_state", "source" to paymentSource, "state" to state)

    /**
     * Completed and shown log the step they concern. Back and next log the step the user was on
     * before moving.
     */
    override fun onStepCompleted(step: Int) = eventLogger.log("available_funds_tutorial_complete", "step" to step)

    override fun onStepShown(step: Int) = eventLogger.log("available_funds_tutorial_view", "step" to step)

    override fun onStepBack(currentStep: Int) = eventLogger.log("available_funds_tutorial_back", "step" to currentStep)

    override fun onStepForward(currentStep: Int) = eventLogger.log("available_funds_tutorial_next", "step" to currentStep)

    override fun onHelpClicked() = eventLogger.log("available_funds_help_click")

    override fun onRetryClicked() = eventLogger.log("available_funds_retry_click")

    /**
     * The title and amount go into one event; the amount is written as a plain string like the
     * others.
     */
    override fun onFundsTitleShown(fundsTitle: String, value: BigDecimal) =
        eventLogger.log("available_funds_title_view", "title" to fundsTitle, "value" to value.toPlainString())

    /**
     * The flag tells whether the expiring funds appeared in the message flow.
     */
    override fun onExpiringFundsShown(value: BigDecimal, isMessageFlow: Boolean) =
        eventLogger.log("expiring_funds_view", "value" to value.toPlainString(), "is_message_flow" to isMessageFlow)

    /**
     * The event object is built inside the lambda the logger receives, and it has no parameters.
     */
    override fun onAddFundsClicked() = eventLogger.log { AEAvailableFundsAddFundsClick() }

    override fun onPayByFundsClicked() = eventLogger.log { AEAvailableFundsPayByFundsClick() }
}
