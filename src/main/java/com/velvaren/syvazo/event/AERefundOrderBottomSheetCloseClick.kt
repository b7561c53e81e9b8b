package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when the user closes the refund bottom sheet. Text is cut to 100 characters.
 */
class AERefundOrderBottomSheetCloseClick(
    private val orderId: String,
    private val value: BigDecimal
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "refund_order_bottom_sheet_close_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("order_id", orderId.truncate())
        putDouble("value", value.toDouble())
    }
}
