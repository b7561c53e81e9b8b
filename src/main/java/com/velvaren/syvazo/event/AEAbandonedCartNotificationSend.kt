package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event triggered when push notification for abandoned cart is sent
 * @param delay - the delay before the notification is sent
 * @param itemName - Optional, sent as the coupon of the notification.
 */
class AEAbandonedCartNotificationSend(
        private val delay: Int,
        private val itemName: String?
) : AnalyticsEvent {

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Text over maxLength (100) is cut to its first 100 characters; shorter text is returned
     * unchanged.
     */
    private fun truncate(text: String): String {
        return if (text.length > maxLength) text.substring(0, maxLength) else text
    }

    override fun eventName(): String {
        return "abandoned_cart_notification_send"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("delay", delay)
        // coupon is set only when itemName is non-null; longer names keep their first 100
        // characters, so a 130-character name logs 100.
        itemName?.let { bundle.putString("coupon",
                truncate(it))
        }
        return bundle
    }
}
