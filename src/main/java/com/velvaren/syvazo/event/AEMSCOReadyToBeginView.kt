package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the ready-to-begin screen is shown. Text is cut to 100 characters.
 */
class AEMSCOReadyToBeginView(
    private val source: AEMSCOEntrySource,
    private val isFromOnboarding: Boolean,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_ready_to_begin_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value())
        putBoolean("is_from_onboarding", isFromOnboarding)
        putString("store_id", storeId.truncate())
    }
}
