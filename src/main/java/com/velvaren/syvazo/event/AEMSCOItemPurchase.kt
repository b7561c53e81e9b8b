package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Store-mode event sent for each product of a paid cart. Text is cut to 100 characters.
 */
class AEMSCOItemPurchase(
    private val entrySource: AEMSCOEntrySource,
    private val cartId: String,
    private val itemId: String,
    private val isbn: String,
    private val studentDiscount: Boolean,
    private val itemTypology: String,
    private val quantity: Int,
    private val price: BigDecimal,
    private val storeId: String,
    private val invoiceNumber: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_item_purchase"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("entry_source", entrySource.value())
        putString("cart_id", cartId.truncate())
        putString("item_id", itemId.truncate())
        putString("isbn", isbn.truncate())
        putBoolean("student_discount", studentDiscount)
        putString("item_typology", itemTypology.truncate())
        putInt("quantity", quantity)
        // The BigDecimal is turned into the nearest double, so any precision a double can't hold
        // is lost in the logged price.
        putDouble("price", price.toDouble())
        putString("store_id", storeId.truncate())
        // The invoice number is cut like the IDs, so a 120-char number logs only its first 100
        // chars.
        putString("invoice_number", invoiceNumber.truncate())
    }
}
