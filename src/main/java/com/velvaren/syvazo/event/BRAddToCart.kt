/*
 * Models an add-to-cart event as a BranchEvent. buildBundle writes the required item data,
 * merchant id, price, currency, source and three recommendation flags. The list position, list id,
 * eight subcategories and quantity are written only when non-null. Text values are cut to 100
 * characters, and the source goes through analyticsValue().
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class BRAddToCart(
    val itemCategory: String,
    val itemName: String,
    val itemId: String,
    val merchantId: Int,
    val itemValue: BigDecimal,
    val itemCurrency: String,
    val source: BRAddToCartSource,
    val wasRecoMode: Boolean,
    val isFromReco: Boolean,
    val isFromUserReco: Boolean,
    val itemListIndex: Int?,
    val itemListId: String?,
    val itemSubcategory1: String?,
    val itemSubcategory2: String?,
    val itemSubcategory3: String?,
    val itemSubcategory4: String?,
    val itemSubcategory5: String?,
    val itemSubcategory6: String?,
    val itemSubcategory7: String?,
    val itemSubcategory8: String?,
    val quantity: Int?
) : BranchEvent {
    companion object {
        private const val MAX_VALUE_LENGTH = 100
    }

    /**
     * Unlike the other events' truncate, the cut text is also trimmed, so a 100-char prefix ending
     * in spaces can come out shorter. A string of exactly 100 characters is returned untouched and
     * untrimmed.
     */
    fun truncate(param: String): String {
        return if (param.length > MAX_VALUE_LENGTH) param.substring(0, MAX_VALUE_LENGTH).trim() else param
    }

    fun buildBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_category", truncate(itemCategory))
        bundle.putString("item_name", truncate(itemName))
        bundle.putString("item_id", truncate(itemId))
        bundle.putInt("merchant_id", merchantId)
        bundle.putDouble("item_value", itemValue.toDouble())
        bundle.putString("item_currency", truncate(itemCurrency))
        bundle.putString("source", source.analyticsValue())
        bundle.putBoolean("was_reco_mode", wasRecoMode)
        bundle.putBoolean("is_from_reco", isFromReco)
        bundle.putBoolean("is_from_user_reco", isFromUserReco)
        // The optional values use let, so null leaves the key absent instead of writing a
        // placeholder. Their keys have no underscore before the digit, such as item_subcategory1.
        itemListIndex?.let { bundle.putInt("item_list_index", it) }
        itemListId?.let { bundle.putString("item_list_id", truncate(it)) }
        itemSubcategory1?.let { bundle.putString("item_subcategory1", truncate(it)) }
        itemSubcategory2?.let { bundle.putString("item_subcategory2", truncate(it)) }
        itemSubcategory3?.let { bundle.putString("item_subcategory3", truncate(it)) }
        itemSubcategory4?.let { bundle.putString("item_subcategory4", truncate(it)) }
        itemSubcategory5?.let { bundle.putString("item_subcategory5", truncate(it)) }
        itemSubcategory6?.let { bundle.putString("item_subcategory6", truncate(it)) }
        itemSubcategory7?.let { bundle.putString("item_subcategory7", truncate(it)) }
        itemSubcategory8?.let { bundle.putString("item_subcategory8", truncate(it)) }
        quantity?.let { bundle.putInt("quantity", it) }
        return bundle
    }
}
