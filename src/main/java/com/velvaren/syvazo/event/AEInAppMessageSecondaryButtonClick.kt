package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps the secondary button of an in-app message. Text is cut to 100 characters.
 */
class AEInAppMessageSecondaryButtonClick(
    private val title: String,
    private val messageId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "in_app_message_secondary_button_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("title", title.truncate())
        putString("message_id", messageId.truncate())
    }
}
