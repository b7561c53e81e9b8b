package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the QR scanner of the cart opens. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEMSCOCartQRScannerMode(
    private val entrySource: AEMSCOEntrySource,
    private val cartId: String,
    private val invoiceRequested: Boolean,
    private val numberOfProductsInCart: Int,
    private val storeId: String,
    private val chosenPaymentMethodName: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_cart_qr_scanner_mode"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("entry_source", entrySource.value())
        putString("cart_id", cartId.truncate())
        putBoolean("invoice_requested", invoiceRequested)
        putInt("number_of_products_in_cart", numberOfProductsInCart)
        putString("store_id", storeId.truncate())
        chosenPaymentMethodName?.let { putString("chosen_payment_method_name", it.truncate()) }
    }
}
