package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when delivery message bottom sheet is shown
 * @property title - title of the delivery message
 * @property distanceToStore - optional distance to the store
 */
class AEBottomSheetDeliveryMessageView(
        private val title: String,
        private val distanceToStore: String?
) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    private fun truncate(text: String): String {
        return if (text.length > maxLength) text.substring(0, maxLength) else text
    }

    override fun eventName(): String = "bottom_sheet_delivery_message_view"

    override fun toBundle(): Bundle = Bundle().apply {
        // The title is always sent, cut to its first 100 characters.
        putString("title", truncate(title))
        // distance_to_store is omitted when null; when present it is truncated like the title, as
        // text, not a number.
        distanceToStore?.let {
            putString("distance_to_store", truncate(it))
        }
    }
}
