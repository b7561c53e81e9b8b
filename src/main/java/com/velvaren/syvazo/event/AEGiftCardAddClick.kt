/*
 * Defines the gift_card_add_click analytics event, whose bundle holds a single boolean under
 * is_pin_required, taken directly from the constructor flag.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEGiftCardAddClick(private val pinRequired: Boolean) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "gift_card_add_click"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        bundleValues.putBoolean("is_pin_required", pinRequired)

        return bundleValues
    }
}
