/*
 * Describes the pay_order_success analytics event, whose bundle holds the order id cut to 100
 * characters, the amount as a double and, when known, the card-saved flag.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class AEPayOrderSuccess(val orderId: String, val value: BigDecimal, val isPaymentCardSaved: Boolean?):
    AnalyticsEvent {
    override fun eventName(): String {
        return "pay_order_success"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private fun truncate(value: String): String {
        var truncated = value
        if (value.length > maxLength) {
            truncated = value.substring(0, maxLength)
        }
        return truncated
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("order_id", truncate(orderId))
        bundle.putDouble("value", value.toDouble())
        // A null isPaymentCardSaved leaves the is_payment_card_saved key out entirely, so an
        // unknown value is not recorded as false.
        if (isPaymentCardSaved != null) {
            bundle.putBoolean("is_payment_card_saved", isPaymentCardSaved)
        }
        return bundle
    }
}
