package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user opens the abandoned-cart notification. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEAbandonedCartNotificationOpen(
    private val durationInHours: Int,
    private val coupon: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "abandoned_cart_notification_open"

    override fun toBundle(): Bundle = Bundle().apply {
        putInt("duration_in_hours", durationInHours)
        coupon?.let { putString("coupon", it.truncate()) }
    }
}
