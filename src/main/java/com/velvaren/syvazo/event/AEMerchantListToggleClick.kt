package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user reveals or collapses the merchant list.
 */
class AEMerchantListToggleClick(
    private val action: AEToggleClickAction,
    private val offers: Int,
    private val display: Int
) : AnalyticsEvent {
    override fun eventName(): String = "merchant_list_toggle_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("action", action.value)
        putInt("offers", offers)
        putInt("display", display)
    }
}
