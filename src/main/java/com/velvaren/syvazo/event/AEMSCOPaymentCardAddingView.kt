package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the payment card screen is shown. Text is cut to 100 characters.
 */
class AEMSCOPaymentCardAddingView(
    private val source: AEMSCOEntrySource,
    private val isCardAvailable: Boolean,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_payment_card_adding_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value())
        putBoolean("is_card_available", isCardAvailable)
        putString("store_id", storeId.truncate())
    }
}
