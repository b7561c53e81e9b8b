package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user goes back to the cart after a failed payment. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEMSCOCartFailedBackToCartClick(
    private val entrySource: AEMSCOEntrySource,
    private val customerId: String,
    private val errorType: AEMSCOCartErrorType,
    private val storeId: String,
    private val chosenPaymentMethodName: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_cart_failed_back_to_cart_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("entry_source", entrySource.value())
        putString("customer_id", customerId.truncate())
        putString("error_type", errorType.paramValue())
        putString("store_id", storeId.truncate())
        chosenPaymentMethodName?.let { putString("chosen_payment_method_name", it.truncate()) }
    }
}
