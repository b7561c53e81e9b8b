package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user taps the start button in the bottom bar. Text is cut to 100 characters.
 */
class AEMSCOBottomStartClick(
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_bottom_start_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("store_id", storeId.truncate())
    }
}
