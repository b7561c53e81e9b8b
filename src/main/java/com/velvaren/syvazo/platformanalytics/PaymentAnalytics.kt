/*
 * Declares payment-step events: the flow starting, options shown, a method or provider chosen,
 * card checks and requests, and the save-card toggle.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.payment.analytics.PaymentMethodSelectionSource
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanParameters
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod

interface PaymentAnalytics {

    fun trackPaymentFlowStarted()
    fun trackPaymentOptionShown(option: PaymentMethod)
    fun trackPaymentOptionsShown(options: List<PaymentMethod>)

    fun trackPaymentScreenView()
    /**
     * isPaymentCardSaved is nullable here but not in trackPaymentCardRequest, so only this event
     * must accept an unknown saved state.
     */
    fun trackPaymentCardCheck(wasScanned: Boolean, isPaymentCardSaved: Boolean?, isPayU: Boolean, isP24: Boolean)
    fun trackPaymentMethodSelected(
        source: PaymentMethodSelectionSource,
        chosenPaymentMethod: ChosenPaymentMethod,
        isInstallmentMethod: Boolean,
        loanParameters: InstallmentLoanParameters?,
    )
    fun trackPaymentProviderSelected(isPayU: Boolean, isP24: Boolean)
    fun trackSaveCardToggle(isChecked: Boolean?)
    fun trackChosenPaymentMethod(chosenPaymentMethod: ChosenPaymentMethod)
    /**
     * isP24 defaults to false, and because the default sits on the interface, callers may omit it
     * and overriding implementations cannot declare a different default.
     */
    fun trackPaymentCardRequest(
        wasScanned: Boolean,
        isPaymentCardSaved: Boolean,
        isPayU: Boolean,
        isP24: Boolean = false,
    )
}
