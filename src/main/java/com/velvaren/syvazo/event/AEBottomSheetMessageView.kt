/*
 * Builds the analytics payload for a bottom sheet message view. toBundle puts the name and the
 * source's value() string, and adds the item id and category only when they are non-null.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEBottomSheetMessageView(
    val name: String,
    val source: AEBottomSheetMessageSource,
    val itemId: String?,
    val itemCategory: String?
) : AnalyticsEvent {
    override fun eventName() = "bottom_sheet_message_view"

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        bundle.putString("name", truncate(this.name))
        bundle.putString("source", this.source.value())

        this.itemId?.let { bundle.putString("item_id", truncate(it)); }
        this.itemCategory?.let { bundle.putString("item_category", truncate(it)); }

        return bundle
    }

    /**
     * Cuts strings longer than maxLength to their first 100 characters, so a 130-character name
     * keeps characters 0 to 99.
     */
    private fun truncate(s: String): String {
        return when (s.length > maxLength) {
            true -> s.substring(0, maxLength)
            else -> s
        }
    }

    val maxLength = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
