/*
 * Builds the add_payment_card analytics event, whose bundle carries two boolean flags taken from
 * the constructor.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when user adds new payment card
 */
class AEAddPaymentCard(
        private val isPayu: Boolean,
        private val isP24: Boolean
) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "add_payment_card"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // Both flags are written every time, so false is sent as a value rather than omitted.
        bundle.putBoolean("is_payu", isPayu)
        bundle.putBoolean("is_p24", isP24)
        return bundle
    }
}
