package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user continues shopping after paying. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEMSCOContinueShopping(
    private val entrySource: AEMSCOEntrySource,
    private val storeId: String,
    private val chosenPaymentMethodName: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_continue_shopping"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("entry_source", entrySource.value())
        putString("store_id", storeId.truncate())
        chosenPaymentMethodName?.let { putString("chosen_payment_method_name", it.truncate()) }
    }
}
