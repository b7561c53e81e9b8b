package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when a scanned product is added to the cart. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEMSCOAddToCart(
    private val entrySource: AEMSCOEntrySource,
    private val customerId: String,
    private val itemId: String,
    private val isbn: String,
    private val studentDiscount: Boolean,
    private val itemTypology: String?,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_add_to_cart"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("entry_source", entrySource.value())
        putString("customer_id", customerId.truncate())
        putString("item_id", itemId.truncate())
        putString("isbn", isbn.truncate())
        putBoolean("student_discount", studentDiscount)
        itemTypology?.let { putString("item_typology", it.truncate()) }
        putString("store_id", storeId.truncate())
    }
}
