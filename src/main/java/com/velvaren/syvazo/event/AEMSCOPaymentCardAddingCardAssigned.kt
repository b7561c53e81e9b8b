/*
 * Records that a payment card was assigned in store mode. Two flags go in as Bundle booleans next
 * to the source and the truncated store ID, and each toBundle call builds a new Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when a payment card is assigned. Text is cut to 100 characters.
 */
class AEMSCOPaymentCardAddingCardAssigned(
    private val source: AEMSCOEntrySource,
    private val wasCardScanned: Boolean,
    private val wasCardAvailable: Boolean,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_payment_card_adding_card_assigned"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value())
        // Both flags are always written, so a false is logged rather than left out.
        putBoolean("was_card_scanned", wasCardScanned)
        putBoolean("was_card_available", wasCardAvailable)
        putString("store_id", storeId.truncate())
    }
}
