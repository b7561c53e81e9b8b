/*
 * Describes a paid store-mode cart as an analytics event; toBundle writes the entry source, the
 * cart and invoice ids, the total price, the product count, the invoice flag and the store id
 * under fixed keys.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Store-mode event sent when the cart is paid. Text is cut to 100 characters.
 */
class AEMSCOEcommercePurchase(
    private val entrySource: AEMSCOEntrySource,
    private val cartId: String,
    private val totalProductsPrice: BigDecimal,
    private val invoiceNumber: String,
    private val productsNumber: Int,
    private val invoiceRequested: Boolean,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_ecommerce_purchase"

    override fun toBundle(): Bundle = Bundle().apply {
        // The entry source string is put as AEMSCOEntrySource.value() returns it, without
        // truncate.
        putString("entry_source", entrySource.value())
        putString("cart_id", cartId.truncate())
        // Bundle has no BigDecimal slot, so the total goes in as the nearest double.
        putDouble("total_products_price", totalProductsPrice.toDouble())
        putString("invoice_number", invoiceNumber.truncate())
        putInt("products_number", productsNumber)
        putBoolean("invoice_requested", invoiceRequested)
        putString("store_id", storeId.truncate())
    }
}
