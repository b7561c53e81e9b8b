package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps the store distance in the delivery bottom sheet. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEBottomSheetDeliveryMessageClick(
    private val title: String,
    private val distance: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "bottom_sheet_delivery_message_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("title", title.truncate())
        distance?.let { putString("distance", it.truncate()) }
    }
}
