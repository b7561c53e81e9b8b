/*
 * Reports "mcc_message_view" with the message title and, when one is present, its destination URL.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMCCMessageView(
    val title: String,
    val destinationUrl: String?,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "mcc_message_view"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("title", truncate(title))
            // A null URL leaves the key out. A URL longer than 100 characters is cut to its first
            // 100, so the stored value may not be a complete address.
            destinationUrl?.let {
                putString("destination_url", truncate(it))
            }
        }
    }

    private fun truncate(text: String): String = text.take(maxLength)

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
