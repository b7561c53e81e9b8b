/*
 * Reports a recommended item as the analytics event reco_after_add_to_cart_negative. toBundle
 * writes the name, id, category, value, list id and list type into a Bundle, then up to eight
 * optional subcategories. Text goes through truncate, the value is stored as a double, and the
 * list type gives its value string.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * @param itemName — Item’s name.
 * @param itemId — unique Item’s ID.
 * @param itemCategory — Item’s category.
 * @param itemValue — Item’s value.
 * @param itemListId — list of items displayed to user.
 * @param itemListName — type of the Item’s list.
 * @param itemSubcategory1-8 — additional Item’s categories.
 */
class AERecoAfterAddToCartNegative(
    val itemName: String,
    val itemId: String,
    val itemCategory: String,
    val itemValue: BigDecimal,
    val itemListId: String,
    val itemListName: AERecommendationsItemListType,
    val itemSubcategory1: String?,
    val itemSubcategory2: String?,
    val itemSubcategory3: String?,
    val itemSubcategory4: String?,
    val itemSubcategory5: String?,
    val itemSubcategory6: String?,
    val itemSubcategory7: String?,
    val itemSubcategory8: String?
) : AnalyticsEvent {
    /**
     * This is the limit truncate uses. A 120-character item name is stored as its first 100
     * characters, while a name of 100 characters or fewer is stored unchanged.
     */
    val maxLength: Int = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "reco_after_add_to_cart_negative"

    // Cuts the text down to maxLength characters.
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    /**
     * A new Bundle is built on each call. item_list_name is written without truncation.
     */
    override fun toBundle() = Bundle().apply {
        putString("item_name", itemName.truncate())
        putString("item_id", itemId.truncate())
        putString("item_category", itemCategory.truncate())
        putDouble("item_value", itemValue.toDouble())
        putString("item_list_id", itemListId.truncate())
        putString("item_list_name", itemListName.value)

        // Each subcategory is checked on its own. A null second subcategory leaves out only
        // item_subcategory_2, and the later slots keep their own numbers, so the keys can have
        // gaps.
        itemSubcategory1?.let {
            putString("item_subcategory_1", it.truncate())
        }
        itemSubcategory2?.let {
            putString("item_subcategory_2", it.truncate())
        }
        itemSubcategory3?.let {
            putString("item_subcategory_3", it.truncate())
        }
        itemSubcategory4?.let {
            putString("item_subcategory_4", it.truncate())
        }
        itemSubcategory5?.let {
            putString("item_subcategory_5", it.truncate())
        }
        itemSubcategory6?.let {
            putString("item_subcategory_6", it.truncate())
        }
        itemSubcategory7?.let {
            putString("item_subcategory_7", it.truncate())
        }
        itemSubcategory8?.let {
            putString("item_subcategory_8", it.truncate())
        }
    }
}
