package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user quits the store mode. Text is cut to 100 characters.
 */
class AEMSCOQuit(
    private val source: AEMSCOEntrySource,
    private val screenName: AEMSCOScreenName,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_quit"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value())
        putString("screen_name", screenName.value)
        putString("store_id", storeId.truncate())
    }
}
