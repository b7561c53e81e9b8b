/*
 * Defines the gift_card_pin_view_click analytics event, whose bundle stores the unhidden
 * constructor flag under the key unhide rather than unhidden.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEGiftCardPinViewClick(private val unhidden: Boolean) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    override fun eventName(): String {
        return "gift_card_pin_view_click"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        bundleValues.putBoolean("unhide", unhidden)
        return bundleValues
    }
}
