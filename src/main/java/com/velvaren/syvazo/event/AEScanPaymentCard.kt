/*
 * Represents the payment_card_scan analytics event, which has no parameters, so toBundle returns
 * an empty Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEScanPaymentCard : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "payment_card_scan"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        return bundle
    }
}
