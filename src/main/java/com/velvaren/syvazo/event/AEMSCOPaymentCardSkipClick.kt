package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that the user tapped "Skip" CTA when adding new payment card
 *
 * @param storeId ID of the store.
 */
class AEMSCOPaymentCardSkipClick(
    val source: AEMSCOEntrySource,
    val storeId: String,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Cuts [text] to at most [maxLength] characters. */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "msco_payment_card_skip_click"

    override fun toBundle() = Bundle().apply {
        // The source value() is logged without truncation.
        source.value().also { putString("source", it) }
        // The store ID is cut to 100 characters. Shorter IDs are logged unchanged.
        truncate(storeId).also { putString("store_id", it) }
    }
}
