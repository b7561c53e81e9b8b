package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps an outlet offer of a product. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEProductOutletItemClick(
    private val title: String,
    private val itemId: String,
    private val itemName: String,
    private val merchantName: String,
    private val itemListId: String?,
    private val itemListType: AERecommendationsItemListType?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "product_outlet_item_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("title", title.truncate())
        putString("item_id", itemId.truncate())
        putString("item_name", itemName.truncate())
        putString("merchant_name", merchantName.truncate())
        itemListId?.let { putString("item_list_id", it.truncate()) }
        itemListType?.let { putString("item_list_type", it.value) }
    }
}
