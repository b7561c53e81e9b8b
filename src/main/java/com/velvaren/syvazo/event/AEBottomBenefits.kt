package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event triggered when user taps on bottom navigation component Benefits
 */
class AEBottomBenefits : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String { return "bottom_benefits" }

    /**
     * Tap events carry no parameters; each call returns a new, empty Bundle.
     */
    override fun toBundle(): Bundle { return Bundle() }
}
