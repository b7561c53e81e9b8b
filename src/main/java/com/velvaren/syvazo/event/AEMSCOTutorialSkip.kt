package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user skips the tutorial. Text is cut to 100 characters.
 */
class AEMSCOTutorialSkip(
    private val slide: String,
    private val source: AEMSCOTutorialEntrySource,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_tutorial_skip"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("slide", slide.truncate())
        putString("source", source.value())
        putString("store_id", storeId.truncate())
    }
}
