package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the payment for the subscription fails. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AESubscriptionPaymentFailure(
    private val paymentMethodName: String,
    private val paymentMethodProviderName: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "subscription_payment_failure"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("payment_method_name", paymentMethodName.truncate())
        paymentMethodProviderName?.let { putString("payment_method_provider_name", it.truncate()) }
    }
}
