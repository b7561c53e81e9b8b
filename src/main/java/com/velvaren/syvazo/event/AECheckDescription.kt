/*
 * Reports check_description with the item category, name and id, each cut to at most 100
 * characters before it goes into the Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AECheckDescription(private val itemCategory: String, private val itemName: String, private val itemId: String) : AnalyticsEvent {

    override fun eventName() = "check_description"

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Keeps only the first maxLength characters: a 130-character name becomes its first 100, while
     * a 40-character one is returned unchanged.
     */
    private fun truncate(str: String): String {
        return if (str.length > maxLength) str.substring(0, maxLength) else str
    }

    override fun toBundle(): Bundle = Bundle().apply {
        putString("item_category", truncate(itemCategory))
        putString("item_name", truncate(itemName))
        putString("item_id", truncate(itemId))
    }
}
