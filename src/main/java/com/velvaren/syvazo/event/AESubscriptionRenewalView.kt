/*
 * Records the renewal screen with its source, variant name and payment method as three string
 * keys, all present on every call.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the subscription renewal screen is shown. Text is cut to 100 characters.
 */
class AESubscriptionRenewalView(
    private val source: AESubscriptionRenewalSource,
    private val premiumVariantName: String,
    private val paymentMethod: String
) : AnalyticsEvent {
    private val maxLength = 100

    /**
     * Any text over 100 characters keeps its first 100; shorter or empty text is returned as is.
     */
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "subscription_renewal_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.analyticsValue())
        putString("premium_variant_name", premiumVariantName.truncate())
        putString("payment_method", paymentMethod.truncate())
    }
}
