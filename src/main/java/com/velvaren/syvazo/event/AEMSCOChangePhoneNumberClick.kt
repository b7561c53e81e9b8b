package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user taps to change the phone number. Text is cut to 100 characters.
 */
class AEMSCOChangePhoneNumberClick(
    private val source: AEMSCOEntrySource,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_change_phone_number_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value())
        putString("store_id", storeId.truncate())
    }
}
