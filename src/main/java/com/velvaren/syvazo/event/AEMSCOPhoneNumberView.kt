package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that the user has seen the phone number entry screen.
 *
 * @param isPhoneNumberRecognized True if user had already entered phone number before. False if it
 *     is first attempt to enter phone number.
 * @param isFromChangedNumber If true, it is triggered by user tapping "Change number".
 * @param storeId ID of the store.
 */
class AEMSCOPhoneNumberView(
    val source: AEMSCOEntrySource,
    val isPhoneNumberRecognized: Boolean,
    val isFromChangedNumber: Boolean,
    val storeId: String,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Cuts [text] to at most [maxLength] characters. */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "msco_phone_number_view"

    /**
     * The bundle always carries exactly four keys.
     */
    override fun toBundle() = Bundle().apply {
        source.value().also { putString("source", it) }
        // Both flags are written on every call, so false values appear in the bundle instead of
        // being omitted.
        isPhoneNumberRecognized.also {
            putBoolean("is_phone_number_recognized", it)
        }
        isFromChangedNumber.also {
            putBoolean("is_from_changed_number", it)
        }
        // The store ID is cut to 100 characters; an empty ID is logged as empty.
        truncate(storeId).also { putString("store_id", it) }
    }
}
