/*
 * Builds the "item_summary_view" analytics event from one item's purchase summary: the constructor
 * takes the category path, price, offer, merchant, delivery, payment flags, cart and
 * recommendation data, and toBundle copies them into an Android Bundle under fixed snake_case
 * keys. Every string passes through truncate, so no stored string is longer than maxLength
 * characters. Null subcategories, a null supplement payment method and a null list id are left out
 * of the Bundle rather than stored as null. Ints and booleans are copied unchanged, and the
 * BigDecimal price is converted to a double.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class AEItemSummaryView(
    val itemCategory: String,
    val itemSubcategory1: String?,
    val itemSubcategory2: String?,
    val itemSubcategory3: String?,
    val itemSubcategory4: String?,
    val itemSubcategory5: String?,
    val itemSubcategory6: String?,
    val itemSubcategory7: String?,
    val itemSubcategory8: String?,
    val itemValue: BigDecimal,
    val itemCurrency: String,
    val offerId: String,
    val merchantId: Int,
    val deliveryWay: String,
    val paymentMethod: String,
    val supplementPaymentMethod: String?,
    val itemCount: Int,
    val isPayu: Boolean,
    val isPayPo: Boolean,
    val isP24: Boolean,
    val cartId: String,
    val isFromReco: Boolean,
    val isFromUserReco: Boolean,
    val itemListId: String?,
    val isInfopointCartItem: Boolean,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "item_summary_view"
    }

    /**
     * A new Bundle is built on each call; all fields are vals, so repeated calls give the same
     * contents.
     */
    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("item_category", truncate(itemCategory))
            // Each subcategory is checked on its own, so a null subcategory 2 with a non-null
            // subcategory 3 writes only item_subcategory_3, leaving a gap in the numbered keys.
            itemSubcategory1?.let { putString("item_subcategory_1", truncate(it)) }
            itemSubcategory2?.let { putString("item_subcategory_2", truncate(it)) }
            itemSubcategory3?.let { putString("item_subcategory_3", truncate(it)) }
            itemSubcategory4?.let { putString("item_subcategory_4", truncate(it)) }
            itemSubcategory5?.let { putString("item_subcategory_5", truncate(it)) }
            itemSubcategory6?.let { putString("item_subcategory_6", truncate(it)) }
            itemSubcategory7?.let { putString("item_subcategory_7", truncate(it)) }
            itemSubcategory8?.let { putString("item_subcategory_8", truncate(it)) }
            putDouble("item_value", itemValue.toDouble())
            putString("item_currency", truncate(itemCurrency))
            putString("offer_id", truncate(offerId))
            putInt("merchant_id", merchantId)
            putString("delivery_way", truncate(deliveryWay))
            putString("payment_method", truncate(paymentMethod))
            supplementPaymentMethod?.let { putString("supplement_payment_method", truncate(it)) }
            putInt("item_count", itemCount)
            putBoolean("is_payu", isPayu)
            putBoolean("is_pay_po", isPayPo)
            putBoolean("is_p24", isP24)
            putString("cart_id", truncate(cartId))
            putBoolean("is_from_reco", isFromReco)
            putBoolean("is_from_user_reco", isFromUserReco)
            itemListId?.let { putString("item_list_id", truncate(it)) }
            putBoolean("is_infopoint_cart_item", isInfopointCartItem)
        }
    }

    /**
     * Keeps the first maxLength characters; for example, a 130-character offer id is stored as its
     * first 100, and shorter strings pass through unchanged.
     */
    private fun truncate(text: String): String = text.take(maxLength)

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
