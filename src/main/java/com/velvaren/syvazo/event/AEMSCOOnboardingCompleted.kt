package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that the user completed the onboarding screen.
 *
 * @param storeId ID of the store.
 */
class AEMSCOOnboardingCompleted(
    val source: AEMSCOEntrySource,
    val storeId: String,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Cuts [text] to at most [maxLength] characters. */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "msco_onboarding_completed"

    override fun toBundle() = Bundle().apply {
        // The source goes in as its value() string and is not truncated.
        source.value().also { putString("source", it) }
        // The store ID is cut to maxLength characters, so a 150-character ID is logged as its
        // first 100. Shorter and empty IDs pass through unchanged.
        truncate(storeId).also { putString("store_id", it) }
    }
}
