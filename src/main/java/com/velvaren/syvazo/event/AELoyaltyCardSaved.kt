/*
 * Reports the "loyalty_card_saved" event, which has no parameters, so toBundle returns a new empty
 * Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AELoyaltyCardSaved(
) : AnalyticsEvent {

    override fun eventName(): String {
        return "loyalty_card_saved"
    }

    override fun toBundle(): Bundle {
        return Bundle()
    }

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
