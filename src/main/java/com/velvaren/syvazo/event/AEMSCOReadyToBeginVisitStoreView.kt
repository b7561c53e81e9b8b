package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the ready-to-begin screen asks the user to visit a store. Text is cut to 100 characters.
 */
class AEMSCOReadyToBeginVisitStoreView(
    private val source: AEMSCOEntrySource,
    private val isFromOnboarding: Boolean,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_ready_to_begin_visit_store_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value())
        putBoolean("is_from_onboarding", isFromOnboarding)
        putString("store_id", storeId.truncate())
    }
}
