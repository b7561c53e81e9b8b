/*
 * Builds the item_review_view analytics event, which describes an item by its category path, name
 * and id. The category, name and id are always written. Each of the five optional subcategory
 * levels is added only when non-null, and every string is cut to 100 characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEItemReviewView constructor(
    private val itemCategory: String,
    private val itemSubcategory1: String?,
    private val itemSubcategory2: String?,
    private val itemSubcategory3: String?,
    private val itemSubcategory4: String?,
    private val itemSubcategory5: String?,
    private val itemName: String,
    private val itemId: String,
) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * Each field is truncated on its own, so a 120-character name and a 40-character id become 100
     * and 40 characters.
     */
    private fun String.truncate(): String {
        var copy = this
        if (this.length > maxLength) {
            copy = this.substring(0, maxLength)
        }
        return copy
    }

    override fun eventName(): String {
        return "item_review_view"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        bundleValues.putString("item_category", itemCategory.truncate())
        // Levels are checked independently, so a null second level with a non-null third still
        // writes item_subcategory_1 and item_subcategory_3, leaving a gap at 2.
        if (itemSubcategory1 != null) {
            bundleValues.putString("item_subcategory_1", itemSubcategory1.truncate())
        }
        if (itemSubcategory2 != null) {
            bundleValues.putString("item_subcategory_2", itemSubcategory2.truncate())
        }
        if (itemSubcategory3 != null) {
            bundleValues.putString("item_subcategory_3", itemSubcategory3.truncate())
        }
        if (itemSubcategory4 != null) {
            bundleValues.putString("item_subcategory_4", itemSubcategory4.truncate())
        }
        if (itemSubcategory5 != null) {
            bundleValues.putString("item_subcategory_5", itemSubcategory5.truncate())
        }
        // Name and id are required and are always present in the bundle, whatever the
        // subcategories hold.
        bundleValues.putString("item_name", itemName.truncate())
        bundleValues.putString("item_id", itemId.truncate())
        return bundleValues
    }

}
