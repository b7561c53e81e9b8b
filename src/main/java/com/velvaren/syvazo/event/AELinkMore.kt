/*
 * Reports the "link_more" event for a list. The list id and name are cut to maxLength characters,
 * and the list type and source are stored as the strings their paramValue returns. Every parameter
 * is required, so each Bundle holds all four keys.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AELinkMore(
    val itemListId: String,
    val itemListName: String,
    val listType: AEListType,
    val listSource: AEListSource,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "link_more"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("item_list_id", truncate(itemListId))
            putString("item_list_name", truncate(itemListName))
            putString("list_type", listType.paramValue())
            putString("list_source", listSource.paramValue())
        }
    }

    private fun truncate(text: String): String = text.take(maxLength)

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
