package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when a payment card is sent to be assigned to the account.
 */
class AEAssignPaymentCardRequest(
    private val wasScanned: Boolean,
    private val isPaymentCardSaved: Boolean,
    private val isPayU: Boolean,
    private val isP24: Boolean
) : AnalyticsEvent {
    override fun eventName(): String = "assign_payment_card_request"

    override fun toBundle(): Bundle = Bundle().apply {
        putBoolean("was_scanned", wasScanned)
        putBoolean("is_payment_card_saved", isPaymentCardSaved)
        putBoolean("is_payu", isPayU)
        putBoolean("is_p24", isP24)
    }
}
