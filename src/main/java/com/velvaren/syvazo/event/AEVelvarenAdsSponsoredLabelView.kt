/*
 * Reports velvaren_ads_sponsored_label_view for one item, sending its name, id, value, category,
 * up to five optional subcategories and the merchant id. Every string is cut to at most 100
 * characters, and a subcategory that is null is left out of the Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

import java.math.BigDecimal

class AEVelvarenAdsSponsoredLabelView(
        private val itemName: String,
        private val itemId: String,
        private val itemValue: BigDecimal,
        private val itemCategory: String,
        private val itemSubcategory1: String?,
        private val itemSubcategory2: String?,
        private val itemSubcategory3: String?,
        private val itemSubcategory4: String?,
        private val itemSubcategory5: String?,
        private val merchantId: Int
) : AnalyticsEvent {

    override fun eventName() = "velvaren_ads_sponsored_label_view"

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Keeps only the first maxLength characters, so a 120-character item name becomes its first
     * 100 while shorter strings pass through unchanged.
     */
    private fun truncate(str: String): String {
        return if (str.length > maxLength) str.substring(0, maxLength) else str
    }

    override fun toBundle(): Bundle = Bundle().apply {
        putString("item_name",  truncate(itemName))
        putString("item_id", truncate(itemId))
        // The BigDecimal price is converted to a double, so digits beyond double precision are
        // rounded.
        putDouble("item_value", itemValue.toDouble())
        putString("item_category", truncate(itemCategory))
        // A null subcategory adds no key at all rather than an empty string, so with only the
        // first two subcategories set, the Bundle holds item_subcategory_1 and item_subcategory_2
        // and nothing for 3 to 5.
        itemSubcategory1?.let{ putString("item_subcategory_1", truncate(itemSubcategory1)) }
        itemSubcategory2?.let{ putString("item_subcategory_2", truncate(itemSubcategory2)) }
        itemSubcategory3?.let{ putString("item_subcategory_3", truncate(itemSubcategory3)) }
        itemSubcategory4?.let{ putString("item_subcategory_4", truncate(itemSubcategory4)) }
        itemSubcategory5?.let{ putString("item_subcategory_5", truncate(itemSubcategory5)) }
        // The merchant id is stored as an Int and is not truncated.
        putInt("merchant_id", merchantId)
    }
}
