/*
 * Describes the payment_card_assigned analytics event, whose bundle always holds the is_payu and
 * is_p24 flags and holds was_scanned and is_payment_card_saved only when they are known.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEPaymentCardAssigned(val wasScanned: Boolean?, val isPaymentCardSaved: Boolean?, val isPayu: Boolean, val isP24: Boolean):
    AnalyticsEvent {
    override fun eventName(): String {
        return "payment_card_assigned"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // Each nullable flag is written only when non-null, so an unknown value leaves no key
        // instead of being stored as false.
        if (wasScanned != null) {
            bundle.putBoolean("was_scanned", wasScanned)
        }
        if (isPaymentCardSaved != null) {
            bundle.putBoolean("is_payment_card_saved", isPaymentCardSaved)
        }
        bundle.putBoolean("is_payu", isPayu)
        bundle.putBoolean("is_p24", isP24)
        return bundle
    }
}
