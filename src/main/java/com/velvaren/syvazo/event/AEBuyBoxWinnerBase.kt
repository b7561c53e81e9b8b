/*
 * Builds the bundle for the view_item_store_delivery_box_view event from properties that are
 * assigned after construction instead of passed in. Callers must set itemId, itemName,
 * itemCategory and defaultDeliveryWay before calling toBundle, because reading an unset lateinit
 * property throws UninitializedPropertyAccessException. The nullable properties are optional and
 * are skipped when null.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEBuyBoxWinnerBase : AnalyticsEvent {
    lateinit var itemId: String;
    lateinit var itemName: String;
    lateinit var itemCategory: String;

    var itemSubcategory1: String? = null
    var itemSubcategory2: String? = null
    var itemSubcategory3: String? = null
    var itemSubcategory4: String? = null
    var itemSubcategory5: String? = null
    var itemListId: String? = null
    var itemListType: AERecommendationsItemListType? = null
    var merchantId: Int? = null
    lateinit var defaultDeliveryWay: String
    /**
     * Defaults to Int.MAX_VALUE, so truncate keeps every string whole unless a caller assigns a
     * smaller limit; setting it to 100 would cut a 130-character name to 100 characters.
     */
    var maxLength: Int = Int.MAX_VALUE

    override fun eventName(): String {
        return "view_item_store_delivery_box_view"
    }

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
        // The list type goes in under item_list_name as its value() string and is not truncated.
        this.itemListType?.let { bundle.putString("item_list_name", it.value()); }
        this.merchantId?.let { bundle.putInt("merchant_id", it); }

        bundle.putString("default_delivery_way", truncate(this.defaultDeliveryWay));

        return bundle
    }

    private fun truncate(s: String): String {
        return when (s.length > maxLength) {
            true -> s.substring(0, maxLength)
            else -> s
        }
    }
}
