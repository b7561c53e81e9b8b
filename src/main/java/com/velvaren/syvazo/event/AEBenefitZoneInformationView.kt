package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when benefit zone information view is displayed
 */
class AEBenefitZoneInformationView : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Logged as benefit_zone_view; the name is not derived from the class name.
     */
    override fun eventName(): String = "benefit_zone_view"

    override fun toBundle(): Bundle = Bundle()
}
