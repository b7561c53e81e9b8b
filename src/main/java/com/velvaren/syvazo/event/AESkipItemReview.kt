/*
 * Records that the user skipped reviewing an item, as the skip_item_review event. All values come
 * from the constructor; toBundle writes the category, up to five optional subcategories, the name
 * and the id, cutting each string to 100 characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESkipItemReview(
    val itemCategory: String,
    val itemSubcategory1: String?,
    val itemSubcategory2: String?,
    val itemSubcategory3: String?,
    val itemSubcategory4: String?,
    val itemSubcategory5: String?,
    val itemName: String,
    val itemId: String
) : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "skip_item_review"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_category", itemCategory.truncate(maxLength))
        // Only non-null subcategories get a key, so with subcategories 1 and 2 set the Bundle
        // holds item_subcategory_1 and item_subcategory_2 and no keys for levels 3 to 5.
        itemSubcategory1?.let {
            bundle.putString(
                "item_subcategory_1",
                it.truncate(maxLength)
            )
        }
        itemSubcategory2?.let {
            bundle.putString(
                "item_subcategory_2",
                it.truncate(maxLength)
            )
        }
        itemSubcategory3?.let {
            bundle.putString(
                "item_subcategory_3",
                it.truncate(maxLength)
            )
        }
        itemSubcategory4?.let {
            bundle.putString(
                "item_subcategory_4",
                it.truncate(maxLength)
            )
        }
        itemSubcategory5?.let {
            bundle.putString(
                "item_subcategory_5",
                it.truncate(maxLength)
            )
        }

        bundle.putString("item_name", itemName.truncate(maxLength))
        bundle.putString("item_id", itemId.truncate(maxLength))

        return bundle
    }

    /**
     * Example: a 120-character itemName is sent as its first 100 characters; shorter strings pass
     * through unchanged.
     */
    private fun String.truncate(max: Int): String {
        return if (this.length > max) substring(0, max) else this
    }
}
