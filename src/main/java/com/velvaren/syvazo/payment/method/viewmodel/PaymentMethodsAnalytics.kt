/*
 * Forwards screen-view tracking to PaymentAnalytics, where it is reported as the start of the
 * payment flow.
 */
package com.velvaren.syvazo.payment.method.viewmodel

import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import org.koin.core.annotation.Factory

@Factory
class PaymentMethodsAnalytics(
    private val analytics: PaymentAnalytics
) {

    fun trackScreenView() =
        analytics.trackPaymentFlowStarted()
}
