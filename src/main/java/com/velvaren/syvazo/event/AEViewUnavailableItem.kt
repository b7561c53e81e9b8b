package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the card of an unavailable product is shown. Text is cut to 100 characters.
 */
class AEViewUnavailableItem(
    private val catalogId: String,
    private val barcode: String,
    private val offerId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "view_unavailable_item"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("catalog_id", catalogId.truncate())
        putString("barcode", barcode.truncate())
        putString("offer_id", offerId.truncate())
    }
}
