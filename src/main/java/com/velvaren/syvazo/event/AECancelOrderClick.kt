/*
 * Builds the cancel_order_click bundle from the order id, truncated to 100 characters, and the
 * order value converted from BigDecimal to a double.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class AECancelOrderClick(
    val orderId: String,
    val value: BigDecimal
) : AnalyticsEvent {
    override fun eventName(): String = "cancel_order_click"

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        bundle.putString("order_id", truncate(this.orderId));
        bundle.putDouble("value", this.value.toDouble());

        return bundle
    }

    private fun truncate(s: String): String {
        return when (s.length > maxLength) {
            true -> s.substring(0, maxLength)
            else -> s
        }
    }

    val maxLength = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
