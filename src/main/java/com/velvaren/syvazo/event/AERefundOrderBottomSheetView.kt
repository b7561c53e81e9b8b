/*
 * Builds the refund_order_bottom_sheet_view analytics event: toBundle stores the order id, cut to
 * maxLength characters, and the refund value converted to Double.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class AERefundOrderBottomSheetView(
    val orderId: String,
    val value: BigDecimal
) : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "refund_order_bottom_sheet_view"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("order_id", orderId.truncate(maxLength))
        bundle.putDouble("value", value.toDouble())

        return bundle
    }

    private fun String.truncate(max: Int): String {
        // Keeps the first max characters, so a 150-character order id is sent as its first 100.
        return if (this.length > max) substring(0, max) else this
    }
}
