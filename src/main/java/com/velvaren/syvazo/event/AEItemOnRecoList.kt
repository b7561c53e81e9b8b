/*
 * Describes a tapped product on a recommendation list as an analytics event. toBundle always
 * writes the item and list ids, the names, the price, the position and the two list-type values,
 * then adds up to eight category keys.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when the user taps a product on a recommendation list. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEItemOnRecoList(
    private val itemId: String,
    private val itemName: String,
    private val merchantName: String,
    private val price: BigDecimal,
    private val itemListId: String,
    private val index: Int,
    private val itemListType: AERecommendationsItemListType,
    private val sourceType: AERecommendationsSourceType,
    private val itemCategory1: String?,
    private val itemCategory2: String?,
    private val itemCategory3: String?,
    private val itemCategory4: String?,
    private val itemCategory5: String?,
    private val itemCategory6: String?,
    private val itemCategory7: String?,
    private val itemCategory8: String?
) : AnalyticsEvent {
    private val maxLength = 100

    /**
     * A 120-character item name keeps its first 100 characters; a shorter one is returned
     * unchanged.
     */
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "item_on_reco_list"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("item_id", itemId.truncate())
        putString("item_name", itemName.truncate())
        putString("merchant_name", merchantName.truncate())
        // Bundle has no BigDecimal slot, so the price goes in as the nearest double.
        putDouble("price", price.toDouble())
        putString("item_list_id", itemListId.truncate())
        // The position goes in as given, with no range check.
        putInt("index", index)
        // Both enum values are read through their value property and are not passed through
        // truncate.
        putString("item_list_type", itemListType.value)
        putString("source_type", sourceType.value)
        // Each category key is written only for a non-null level, so "Books" and "Fiction" with
        // the rest null give item_category_1 and item_category_2 and no keys 3 to 8.
        itemCategory1?.let { putString("item_category_1", it.truncate()) }
        itemCategory2?.let { putString("item_category_2", it.truncate()) }
        itemCategory3?.let { putString("item_category_3", it.truncate()) }
        itemCategory4?.let { putString("item_category_4", it.truncate()) }
        itemCategory5?.let { putString("item_category_5", it.truncate()) }
        itemCategory6?.let { putString("item_category_6", it.truncate()) }
        itemCategory7?.let { putString("item_category_7", it.truncate()) }
        itemCategory8?.let { putString("item_category_8", it.truncate()) }
    }
}
