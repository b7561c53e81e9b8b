/*
 * Describes the my_store_change analytics event, whose bundle holds the store name under
 * store_name, cut to 100 characters, and the numeric id under store_id.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMyStoreChange(val storeName: String, val storeId: Int): AnalyticsEvent {
    override fun eventName(): String {
        return "my_store_change"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * Returns value unchanged unless it is longer than maxLength; otherwise it returns the first
     * 100 characters.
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
        bundle.putString("store_name", truncate(storeName))
        bundle.putInt("store_id", storeId)
        return bundle
    }
}
