package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when user clicks back button on available funds tutorial
 */
class AEAvailableFundsTutorialBackClick(
        private val step: Int
) : AnalyticsEvent {

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "available_funds_tutorial_back_click"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // The step is always written under key step, with no range check, so zero or negative
        // values pass through.
        bundle.putInt("step", step)
        return bundle
    }
}
