package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps an in-app message. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEInAppMessageClick(
    private val title: String,
    private val messageId: String,
    private val coupon: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "in_app_message_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("title", title.truncate())
        putString("message_id", messageId.truncate())
        coupon?.let { putString("coupon", it.truncate()) }
    }
}
