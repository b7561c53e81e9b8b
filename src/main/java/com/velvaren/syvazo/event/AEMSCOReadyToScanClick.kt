package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that the user tapped the Ready To Scan CTA.
 *
 * @param isFromOnboarding Whether this event is triggered after completing onboarding.
 * @param storeId ID of the store.
 */
class AEMSCOReadyToScanClick(
    val source: AEMSCOEntrySource,
    val isFromOnboarding: Boolean,
    val isPaymentCardAdded: Boolean,
    val storeId: String,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Cuts [text] to at most [maxLength] characters. */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "msco_ready_to_scan_click"

    override fun toBundle() = Bundle().apply {
        source.value().also { putString("source", it) }
        isFromOnboarding.also { putBoolean("is_from_onboarding", it) }
        // isPaymentCardAdded is always written, so false is logged rather than omitted.
        isPaymentCardAdded.also { putBoolean("is_payment_card_added", it) }
        // The store ID is cut to 100 characters, so a 140-character ID keeps its first 100.
        truncate(storeId).also { putString("store_id", it) }
    }
}
