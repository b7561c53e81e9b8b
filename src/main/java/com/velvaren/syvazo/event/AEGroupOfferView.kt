package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when a group offer is shown.
 */
class AEGroupOfferView(
    private val appType: AESyvaZoType
) : AnalyticsEvent {
    override fun eventName(): String = "group_offer_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("app_type", appType.value)
    }
}
