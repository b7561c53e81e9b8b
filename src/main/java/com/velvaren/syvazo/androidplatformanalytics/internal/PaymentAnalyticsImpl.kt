/*
 * Converts payment card, payment method and financing option calls from PaymentAnalytics into
 * event objects and hands each one to the injected EventLogger. Every override passes
 * eventLogger.log a lambda that calls one companion builder. Builders that need a payment type
 * name, a flow value or an item mapping take the enclosing instance as impl and call its private
 * helpers. The class holds no state beyond the logger, so the calls can come in any order.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.extension.installmentAmountOf
import com.velvaren.syvazo.androidplatformanalytics.internal.payment.event.AddPaymentInfo
import com.velvaren.syvazo.androidplatformanalytics.internal.payment.event.FinancingOptionItem
import com.velvaren.syvazo.androidplatformanalytics.internal.payment.event.FinancingOptionsSelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.payment.event.FinancingOptionsViewItemList
import com.velvaren.syvazo.androidplatformanalytics.internal.payment.event.PaymentInfoItem
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.payment.analytics.PaymentMethodSelectionSource
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanParameters
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.event.AEAddPaymentCard
import com.velvaren.syvazo.event.AEAssignPaymentCardRequest
import com.velvaren.syvazo.event.AECreditCardSaveClick
import com.velvaren.syvazo.event.AEPaymentCardAssigned
import com.velvaren.syvazo.event.AEPaymentMethodPromotionChange
import com.velvaren.syvazo.event.AEPaymentMethodSelectionFlow
import com.velvaren.syvazo.event.AEScanPaymentCard
import com.velvaren.syvazo.event.AEUnavailableMethodsLearnMoreClick
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics

@Suppress("FunctionName")
class PaymentAnalyticsImpl(private val eventLogger: EventLogger) : PaymentAnalytics {

    /**
     * isPaymentCardSaved is nullable here and is passed on as is, including null.
     * trackPaymentCardRequest takes the same flag as non-null.
     */
    override fun trackPaymentCardCheck(wasScanned: Boolean, isPaymentCardSaved: Boolean?, isPayU: Boolean, isP24: Boolean) = eventLogger.log { paymentCardAssignedEvent(wasScanned, isPaymentCardSaved, isPayU, isP24) }

    /**
     * trackPaymentScreenView logs an AEScanPaymentCard with no fields.
     */
    override fun trackPaymentScreenView() = eventLogger.log { scanPaymentCardEvent() }

    override fun trackPaymentCardRequest(wasScanned: Boolean, isPaymentCardSaved: Boolean, isPayU: Boolean, isP24: Boolean) = eventLogger.log { paymentCardRequestEvent(wasScanned, isPaymentCardSaved, isPayU, isP24) }

    /**
     * The source, chosen method, installment flag and optional loan parameters all go into one
     * AddPaymentInfo event whose items list has exactly one entry.
     */
    override fun trackPaymentMethodSelected(source: PaymentMethodSelectionSource, chosenPaymentMethod: ChosenPaymentMethod, isInstallmentMethod: Boolean, loanParameters: InstallmentLoanParameters?) = eventLogger.log { addPaymentInfoEvent(impl = this@PaymentAnalyticsImpl, chosenPaymentMethod = chosenPaymentMethod, isInstallmentMethod = isInstallmentMethod, source = source, loanParameters = loanParameters) }

    override fun trackChosenPaymentMethod(chosenPaymentMethod: ChosenPaymentMethod) = eventLogger.log { paymentMethodPromotionChangeEvent(chosenPaymentMethod) }

    /**
     * A null isChecked is passed into AECreditCardSaveClick unchanged.
     */
    override fun trackSaveCardToggle(isChecked: Boolean?) = eventLogger.log { creditCardSaveClickEvent(isChecked) }

    override fun trackPaymentProviderSelected(isPayU: Boolean, isP24: Boolean) = eventLogger.log { addPaymentCardEvent(isPayU, isP24) }

    /**
     * The single option is wrapped in a one-element list for FinancingOptionsSelectItem.
     * trackPaymentOptionsShown maps every option through the same financingOptionItem, so an empty
     * list gives an event with no items.
     */
    override fun trackPaymentOptionShown(option: PaymentMethod) = eventLogger.log { financingOptionsSelectEvent(this@PaymentAnalyticsImpl, option) }

    override fun trackPaymentOptionsShown(options: List<PaymentMethod>) = eventLogger.log { financingOptionsViewEvent(options, this@PaymentAnalyticsImpl) }

    /**
     * trackPaymentFlowStarted logs an AEUnavailableMethodsLearnMoreClick with no fields.
     */
    override fun trackPaymentFlowStarted() = eventLogger.log { unavailableMethodsLearnMoreEvent() }

    /**
     * Installment methods are always reported as the fixed string "raty", whatever the chosen
     * method is. Otherwise the payment method's name is used.
     */
    private fun paymentTypeName(chosenPaymentMethod: ChosenPaymentMethod, isInstallmentMethod: Boolean): String =
    if (isInstallmentMethod) "raty" else chosenPaymentMethod.paymentMethod.name

    /**
     * itemName takes the id's name and itemId takes the method's name. Without loan parameters
     * both installment fields are null. With them, the count is selectedLoanTermInMonths and the
     * amount comes from installmentAmountOf.
     */
    private fun paymentInfoItem(chosenPaymentMethod: ChosenPaymentMethod, loanParameters: InstallmentLoanParameters?) = PaymentInfoItem(
    itemName = chosenPaymentMethod.paymentMethod.id.name,
    itemId = chosenPaymentMethod.paymentMethod.name,
    installmentCount = loanParameters?.selectedLoanTermInMonths,
    installmentAmount = loanParameters?.installmentAmountOf()
)

    /**
     * Uses the same name-to-field pairing as paymentInfoItem: the id's name goes to itemName and
     * the method's name goes to itemId.
     */
    private fun financingOptionItem(option: PaymentMethod) = FinancingOptionItem(
    itemName = option.id.name,
    itemId = option.name,
)

    /**
     * This is an exhaustive when over the five sources, so adding a source constant stops
     * compilation until a branch is added. SUBSCRIPTION_FIRST_PURCHASE maps to SUBSCRIPTION, and
     * each other source maps to the flow constant of the same name.
     */
    private fun selectionFlow(source: PaymentMethodSelectionSource) = when (source) {
    PaymentMethodSelectionSource.CART -> AEPaymentMethodSelectionFlow.CART
    PaymentMethodSelectionSource.MSCO -> AEPaymentMethodSelectionFlow.MSCO
    PaymentMethodSelectionSource.SUBSCRIPTION_FIRST_PURCHASE -> AEPaymentMethodSelectionFlow.SUBSCRIPTION
    PaymentMethodSelectionSource.SUBSCRIPTION_RENEWAL -> AEPaymentMethodSelectionFlow.SUBSCRIPTION_RENEWAL
    PaymentMethodSelectionSource.RETRY_PAYMENT -> AEPaymentMethodSelectionFlow.RETRY_PAYMENT
}

    private companion object {
        private fun paymentCardAssignedEvent(wasScanned: Boolean, isPaymentCardSaved: Boolean?, isPayU: Boolean, isP24: Boolean) =
            AEPaymentCardAssigned(wasScanned, isPaymentCardSaved, isPayU, isP24)

        private fun scanPaymentCardEvent() = AEScanPaymentCard()

        private fun paymentCardRequestEvent(wasScanned: Boolean, isPaymentCardSaved: Boolean, isPayU: Boolean, isP24: Boolean) =
            AEAssignPaymentCardRequest(wasScanned, isPaymentCardSaved, isPayU, isP24)

        private fun unavailableMethodsLearnMoreEvent() = AEUnavailableMethodsLearnMoreClick()

        private fun creditCardSaveClickEvent(isChecked: Boolean?) = AECreditCardSaveClick(isChecked = isChecked)

        private fun addPaymentCardEvent(isPayU: Boolean, isP24: Boolean) = AEAddPaymentCard(isPayU, isP24)

        /**
         * flow sends the .value of the mapped flow constant. For example, source CART gives
         * AEPaymentMethodSelectionFlow.CART.value.
         */
        private fun addPaymentInfoEvent(impl: PaymentAnalyticsImpl, chosenPaymentMethod: ChosenPaymentMethod, isInstallmentMethod: Boolean, source: PaymentMethodSelectionSource, loanParameters: InstallmentLoanParameters?) = AddPaymentInfo(
            paymentType = impl.paymentTypeName(chosenPaymentMethod, isInstallmentMethod),
            flow = impl.selectionFlow(source).value,
            items = listOf(
                impl.paymentInfoItem(chosenPaymentMethod, loanParameters)
            )
        )

        /**
         * Only the payment method's name is sent; the rest of ChosenPaymentMethod is ignored.
         */
        private fun paymentMethodPromotionChangeEvent(chosenPaymentMethod: ChosenPaymentMethod) = AEPaymentMethodPromotionChange(paymentMethodName = chosenPaymentMethod.paymentMethod.name)

        private fun financingOptionsSelectEvent(impl: PaymentAnalyticsImpl, option: PaymentMethod) = FinancingOptionsSelectItem(listOf(impl.financingOptionItem(option = option)))

        private fun financingOptionsViewEvent(options: List<PaymentMethod>, impl: PaymentAnalyticsImpl) = FinancingOptionsViewItemList(items = options.map { option -> impl.financingOptionItem(option) })
    }
}
