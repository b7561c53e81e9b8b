package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the cart payment screen is shown. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEMSCOCartPaymentView(
    private val entrySource: AEMSCOEntrySource,
    private val cartId: String,
    private val numberOfProductsInCart: Int,
    private val storeId: String,
    private val chosenPaymentMethodName: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_cart_payment_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("entry_source", entrySource.value())
        putString("cart_id", cartId.truncate())
        putInt("number_of_products_in_cart", numberOfProductsInCart)
        putString("store_id", storeId.truncate())
        chosenPaymentMethodName?.let { putString("chosen_payment_method_name", it.truncate()) }
    }
}
