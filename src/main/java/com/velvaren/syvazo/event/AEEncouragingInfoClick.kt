package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps the encouraging info on a product card. Text is cut to 100 characters.
 */
class AEEncouragingInfoClick(
    private val itemId: String,
    private val merchantName: String,
    private val infoText: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "encouraging_info_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("item_id", itemId.truncate())
        putString("merchant_name", merchantName.truncate())
        putString("info_text", infoText.truncate())
    }
}
