package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user changes the payment method to one with a promotion. Text is cut to 100 characters.
 */
class AEPaymentMethodPromotionChange(
    private val paymentMethodName: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "payment_method_promotion_change"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("payment_method_name", paymentMethodName.truncate())
    }
}
