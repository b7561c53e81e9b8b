package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when an in-app message is shown. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEViewInAppMessage(
    private val title: String,
    private val messageId: String,
    private val value: BigDecimal?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "view_in_app_message"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("title", title.truncate())
        putString("message_id", messageId.truncate())
        value?.let { putDouble("value", it.toDouble()) }
    }
}
