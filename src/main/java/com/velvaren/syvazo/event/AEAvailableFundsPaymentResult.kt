/*
 * Builds the available_funds_payment_result event, whose bundle stores the value strings of the
 * source and status arguments.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Available funds event - result of the payment by funds.
 */
class AEAvailableFundsPaymentResult(
        private val source: AEAvailableFundsPaymentEventSource,
        private val status: AEAvailableFundsPaymentStatus
) : AnalyticsEvent {

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "available_funds_payment_result"

    override fun toBundle(): Bundle = Bundle().apply {
        // Both keys are always present, since neither argument is nullable.
        putString("source", source.value)
        putString("status", status.value)
    }
}
