package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps a group offer.
 */
class AEGroupOfferClick(
    private val appType: AESyvaZoType
) : AnalyticsEvent {
    override fun eventName(): String = "group_offer_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("app_type", appType.value)
    }
}
