/*
 * Describes the outlet_sort_info analytics event, whose bundle holds the item category, name and
 * id, each cut by truncate to at most 100 characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEOutletSortInfoClick(val itemCategory: String, val itemName: String, val itemId: String):
    AnalyticsEvent {
    override fun eventName(): String {
        return "outlet_sort_info"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * Returns value unchanged unless it is longer than maxLength; then only the first 100
     * characters are kept.
     */
    private fun truncate(value: String): String {
        var truncated = value
        if (value.length > maxLength) {
            truncated = value.substring(0, maxLength)
        }
        return truncated
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_category", truncate(itemCategory))
        bundle.putString("item_name", truncate(itemName))
        bundle.putString("item_id", truncate(itemId))
        return bundle
    }
}
