/*
 * Describes the payment_blik_change_no_code_click analytics event, which has no parameters:
 * toBundle returns a new, empty Bundle on each call.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEPaymentBlikChangeNoCodeClick: AnalyticsEvent {
    override fun eventName(): String {
        return "payment_blik_change_no_code_click"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        return bundle
    }
}
