/*
 * Describes one cart item as an analytics event when the cart summary is tapped. toBundle writes
 * its 25 constructor values under fixed snake_case keys: strings through truncate, ints and
 * booleans as given, the price as a double. The eight categories, the supplement payment method
 * and the list id are the ten optional values, so a bundle holds between 15 and 25 keys.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent for each cart item when the user taps the cart summary. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEItemSummaryClick(
    private val itemId: String,
    private val itemCategory1: String?,
    private val itemCategory2: String?,
    private val itemCategory3: String?,
    private val itemCategory4: String?,
    private val itemCategory5: String?,
    private val itemCategory6: String?,
    private val itemCategory7: String?,
    private val itemCategory8: String?,
    private val price: BigDecimal,
    private val currency: String,
    private val cartItemId: String,
    private val merchantId: Int,
    private val deliveryMethod: String,
    private val paymentMethod: String,
    private val supplementPaymentMethod: String?,
    private val quantity: Int,
    private val isPayU: Boolean,
    private val isPayPo: Boolean,
    private val isP24: Boolean,
    private val cartId: String,
    private val isPersonalReco: Boolean,
    private val isOthersReco: Boolean,
    private val itemListId: String?,
    private val isSliderItem: Boolean
) : AnalyticsEvent {
    private val maxLength = 100

    /**
     * A 150-character category keeps its first 100 characters; one of 100 or fewer is returned as
     * is.
     */
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "item_summary_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("item_id", itemId.truncate())
        // Levels are independent: a null level 2 with a non-null level 3 writes item_category_1
        // and item_category_3 only.
        itemCategory1?.let { putString("item_category_1", it.truncate()) }
        itemCategory2?.let { putString("item_category_2", it.truncate()) }
        itemCategory3?.let { putString("item_category_3", it.truncate()) }
        itemCategory4?.let { putString("item_category_4", it.truncate()) }
        itemCategory5?.let { putString("item_category_5", it.truncate()) }
        itemCategory6?.let { putString("item_category_6", it.truncate()) }
        itemCategory7?.let { putString("item_category_7", it.truncate()) }
        itemCategory8?.let { putString("item_category_8", it.truncate()) }
        putDouble("price", price.toDouble())
        putString("currency", currency.truncate())
        putString("cart_item_id", cartItemId.truncate())
        putInt("merchant_id", merchantId)
        putString("delivery_method", deliveryMethod.truncate())
        putString("payment_method", paymentMethod.truncate())
        // The supplement payment method is the only optional payment value; payment_method itself
        // is always written.
        supplementPaymentMethod?.let { putString("supplement_payment_method", it.truncate()) }
        putInt("quantity", quantity)
        // The three payment flags are always written, so false is logged as false rather than left
        // out.
        putBoolean("is_payu", isPayU)
        putBoolean("is_paypo", isPayPo)
        putBoolean("is_p24", isP24)
        putString("cart_id", cartId.truncate())
        // Both recommendation flags are written even when both are false.
        putBoolean("is_personal_reco", isPersonalReco)
        putBoolean("is_others_reco", isOthersReco)
        // With no list id, item_list_id is missing while is_slider_item is still written.
        itemListId?.let { putString("item_list_id", it.truncate()) }
        putBoolean("is_slider_item", isSliderItem)
    }
}
