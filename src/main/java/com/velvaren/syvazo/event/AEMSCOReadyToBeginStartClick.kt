package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that the user tapped START CTA on the Ready To Begin screen.
 *
 * @param isFromOnboarding Whether this event is triggered by the Ready to Begin screen that was
 *     shown after completing onboarding.
 * @param storeId ID of the store.
 */
class AEMSCOReadyToBeginStartClick(
    val source: AEMSCOEntrySource,
    val isFromOnboarding: Boolean,
    val isPaymentCardAdded: Boolean,
    val storeId: String,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Cuts [text] to at most [maxLength] characters. */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "msco_ready_to_begin_start_click"

    override fun toBundle() = Bundle().apply {
        source.value().also { putString("source", it) }
        isFromOnboarding.also { putBoolean("is_from_onboarding", it) }
        // isPaymentCardAdded is always written as a boolean alongside is_from_onboarding, so false
        // values are logged explicitly.
        isPaymentCardAdded.also { putBoolean("is_payment_card_added", it) }
        // The store ID is cut to 100 characters; shorter IDs pass through.
        truncate(storeId).also { putString("store_id", it) }
    }
}
