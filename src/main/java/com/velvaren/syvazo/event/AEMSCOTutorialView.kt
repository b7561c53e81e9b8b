package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that a tutorial slide was shown to the user.
 *
 * @param step Tutorial step that was shown.
 * @param storeId ID of the store.
 */
class AEMSCOTutorialView(
    val step: kotlin.String,
    val source: AEMSCOTutorialEntrySource,
    val storeId: String,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Cuts [text] to at most [maxLength] characters. */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "msco_tutorial_view"

    override fun toBundle() = Bundle().apply {
        // The step text is cut to 100 characters, like storeId.
        truncate(step).also { putString("step", it) }
        // The source passes through value() uncut; only the free-text fields are truncated.
        source.value().also { putString("source", it) }
        truncate(storeId).also { putString("store_id", it) }
    }
}
