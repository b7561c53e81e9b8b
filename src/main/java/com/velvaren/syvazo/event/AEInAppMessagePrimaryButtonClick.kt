/*
 * Builds the in_app_message_primary_button_click event, using the same title and message_id keys
 * as the close-button event, so only the event name tells the two clicks apart.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEInAppMessagePrimaryButtonClick(
    private val title: String,
    private val messageId: String,
) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * Lengths are counted in chars: a 101-char message id loses just its last char, and one of
     * exactly 100 is kept whole.
     */
    private fun String.truncate(): String {
        var copy = this
        if (this.length > maxLength) {
            copy = this.substring(0, maxLength)
        }
        return copy
    }

    override fun eventName(): String {
        return "in_app_message_primary_button_click"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        bundleValues.putString("title", title.truncate())
        bundleValues.putString("message_id", messageId.truncate())
        return bundleValues
    }
}
