package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that the user tapped "Accept" CTA when entering the phone number code.
 *
 * @param storeId ID of the store.
 */
class AEMSCOPhoneNumberCodeAcceptClick(
    val source: AEMSCOEntrySource,
    val storeId: String,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Cuts [text] to at most [maxLength] characters. */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "msco_phone_number_code_accept_click"

    override fun toBundle() = Bundle().apply {
        // The source value() is logged in full.
        source.value().also { putString("source", it) }
        // The store ID is cut to 100 characters, so a 130-character ID loses its last 30.
        truncate(storeId).also { putString("store_id", it) }
    }
}
