/*
 * Builds the buy_box_winner_delivery_info_visibility payload. Each toBundle call always writes the
 * item and merchant strings, the default delivery way and the displayed flag. The category levels,
 * list id, list type and merchant id are added only when non-null. Strings pass through truncate,
 * while the list type logs its enum value without truncation.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the buy-box delivery info is shown or hidden. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEBuyBoxWinnerDeliveryInfoVisibility(
    private val itemId: String,
    private val itemName: String,
    private val merchantName: String,
    private val itemCategory: String?,
    private val itemSubcategory1: String?,
    private val itemSubcategory2: String?,
    private val itemSubcategory3: String?,
    private val itemSubcategory4: String?,
    private val itemListId: String?,
    private val itemListType: AERecommendationsItemListType?,
    private val merchantId: Int?,
    private val defaultDeliveryWay: String,
    private val displayed: Boolean
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "buy_box_winner_delivery_info_visibility"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("item_id", itemId.truncate())
        putString("item_name", itemName.truncate())
        putString("merchant_name", merchantName.truncate())
        itemCategory?.let { putString("item_category", it.truncate()) }
        itemSubcategory1?.let { putString("item_subcategory_1", it.truncate()) }
        itemSubcategory2?.let { putString("item_subcategory_2", it.truncate()) }
        itemSubcategory3?.let { putString("item_subcategory_3", it.truncate()) }
        itemSubcategory4?.let { putString("item_subcategory_4", it.truncate()) }
        itemListId?.let { putString("item_list_id", it.truncate()) }
        // The enum's value string is written as it is, without truncate. A null list type leaves
        // out item_list_type.
        itemListType?.let { putString("item_list_type", it.value) }
        // merchantId can be null and then has no key, even though merchant_name is always written.
        merchantId?.let { putInt("merchant_id", it) }
        putString("default_delivery_way", defaultDeliveryWay.truncate())
        // The single displayed boolean carries both outcomes, so one event name covers true and
        // false.
        putBoolean("displayed", displayed)
    }
}
