/*
 * Builds the bundle for a generic buy box winner click, which takes an extra required identifier
 * string. Required fields are always written, nullable ones only when set, and each free-text
 * string passes through truncate first.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEBuyBoxWinnerGenericClick(
    val itemId: String,
    val itemName: String,
    val itemCategory: String,
    val itemSubcategory1: String?,
    val itemSubcategory2: String?,
    val itemSubcategory3: String?,
    val itemSubcategory4: String?,
    val itemSubcategory5: String?,
    val itemListId: String?,
    val itemListType: AERecommendationsItemListType?,
    val merchantId: Int?,
    val defaultDeliveryWay: String,
    val identifier: String
) : AnalyticsEvent {

    override fun eventName() = "buy_box_winner_generic_click"

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        bundle.putString("item_id", truncate(this.itemId))
        bundle.putString("item_name", truncate(this.itemName))
        bundle.putString("item_category", truncate(this.itemCategory))

        this.itemSubcategory1?.let { bundle.putString("item_subcategory_1", truncate(it)); }
        this.itemSubcategory2?.let { bundle.putString("item_subcategory_2", truncate(it)); }
        this.itemSubcategory3?.let { bundle.putString("item_subcategory_3", truncate(it)); }
        this.itemSubcategory4?.let { bundle.putString("item_subcategory_4", truncate(it)); }
        this.itemSubcategory5?.let { bundle.putString("item_subcategory_5", truncate(it)); }
        this.itemListId?.let { bundle.putString("item_list_id", truncate(it)); }
        // item_list_name carries the list type's value() string, which is not truncated.
        this.itemListType?.let { bundle.putString("item_list_name", it.value()); }
        this.merchantId?.let { bundle.putInt("merchant_id", it); }

        bundle.putString("default_delivery_way", truncate(this.defaultDeliveryWay));
        // identifier is truncated like the other strings, so two identifiers that share their
        // first 100 characters arrive identical.
        bundle.putString("identifier", truncate(this.identifier));

        return bundle
    }

    /**
     * Strings of up to 100 characters pass unchanged; longer ones keep only indexes 0 to 99, so
     * 150 characters become 100.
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
