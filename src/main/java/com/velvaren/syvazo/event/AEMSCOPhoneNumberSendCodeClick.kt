package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user asks for the phone verification code. Text is cut to 100 characters.
 */
class AEMSCOPhoneNumberSendCodeClick(
    private val source: AEMSCOEntrySource,
    private val isNumberRecognized: Boolean,
    private val isFromChangedNumber: Boolean,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_phone_number_send_code_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value())
        putBoolean("is_number_recognized", isNumberRecognized)
        putBoolean("is_from_changed_number", isFromChangedNumber)
        putString("store_id", storeId.truncate())
    }
}
