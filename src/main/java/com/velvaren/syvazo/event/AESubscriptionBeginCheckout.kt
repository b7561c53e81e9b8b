/*
 * Turns a started subscription checkout into an event name and a Bundle; toBundle reads only the
 * constructor values, so every call gives the same six keys.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when the user starts buying the subscription. Text is cut to 100 characters.
 */
class AESubscriptionBeginCheckout(
    private val source: AESubscriptionLandingPageEnterSource,
    private val premiumVariantId: String,
    private val premiumVariantName: String,
    private val selectedSubscriptionFrequency: String,
    private val premiumSubscriptionPriceBrutto: BigDecimal,
    private val paymentMethod: String
) : AnalyticsEvent {
    private val maxLength = 100

    /**
     * Keeps the first maxLength characters, e.g. a 130-character variant name becomes its first
     * 100; shorter or empty text passes unchanged.
     */
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "subscription_begin_checkout"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.analyticsValue())
        putString("premium_variant_id", premiumVariantId.truncate())
        putString("premium_variant_name", premiumVariantName.truncate())
        putString("selected_subscription_frequency", selectedSubscriptionFrequency.truncate())
        // Bundle holds no BigDecimal, so the gross price goes in as its nearest double, e.g. 49.90
        // is put as 49.9.
        putDouble("premium_subscription_price_brutto", premiumSubscriptionPriceBrutto.toDouble())
        putString("payment_method", paymentMethod.truncate())
    }
}
