package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when user skips onboarding screen.
 * @property step - step or number of screen onboarding
 * @property source - source of the skip
 */
class AEAppSkipOnboarding(
        private val step: Int,
        private val source: AEAppOnboardingSource
) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "app_skip_onboarding"

    override fun toBundle(): Bundle = Bundle().apply {
        putInt("step", step)
        // The source's value string is logged, so changing that value changes what analytics
        // records as the source.
        putString("source", source.value)
    }
}
