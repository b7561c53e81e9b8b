package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user taps to add a payment card. Text is cut to 100 characters.
 */
class AEMSCOPaymentCardAddingAddCardClick(
    private val source: AEMSCOEntrySource,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_payment_card_adding_add_card_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value())
        putString("store_id", storeId.truncate())
    }
}
