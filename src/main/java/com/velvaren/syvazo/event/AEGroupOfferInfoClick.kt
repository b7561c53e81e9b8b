package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps the info of a group offer.
 */
class AEGroupOfferInfoClick(
    private val appType: AESyvaZoType
) : AnalyticsEvent {
    override fun eventName(): String = "group_offer_info_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("app_type", appType.value)
    }
}
