/*
 * Turns one product line of a store-mode cart into an analytics event. The constructor only stores
 * the values, eventName returns a fixed name, and toBundle builds a new Bundle on each call. Text
 * fields go through truncate. Quantity, price, the discount flag and the entry source are written
 * without any change.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Store-mode event sent for each product in the cart. Text is cut to 100 characters.
 */
class AEMSCOItemInCart(
    private val entrySource: AEMSCOEntrySource,
    private val cartId: String,
    private val itemId: String,
    private val isbn: String,
    private val quantity: Int,
    private val price: BigDecimal,
    private val studentDiscount: Boolean,
    private val itemTypology: String,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    /**
     * Length counts UTF-16 chars. A 150-char cart ID comes back as its first 100 chars. A string
     * of 100 chars or fewer, including an empty one, is returned as the same object.
     */
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_item_in_cart"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("entry_source", entrySource.value())
        putString("cart_id", cartId.truncate())
        putString("item_id", itemId.truncate())
        putString("isbn", isbn.truncate())
        putInt("quantity", quantity)
        putDouble("price", price.toDouble())
        putBoolean("student_discount", studentDiscount)
        putString("item_typology", itemTypology.truncate())
        putString("store_id", storeId.truncate())
    }
}
