package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when the user accepts the refund of an order. Text is cut to 100 characters.
 */
class AERefundOrderBottomSheetAcceptClick(
    private val orderId: String,
    private val value: BigDecimal,
    private val thankyoupageType: AERefundOrderMethodType
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "refund_order_bottom_sheet_accept_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("order_id", orderId.truncate())
        putDouble("value", value.toDouble())
        putString("thankyoupage_type", thankyoupageType.value)
    }
}
