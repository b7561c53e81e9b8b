/*
 * Logs onboarding progress as two named events keyed by the step index passed in, and keeps no
 * state.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.platformanalytics.OnboardingAnalytics

/** Logs the app onboarding's steps shown and completed or skipped. */
internal class OnboardingAnalyticsImpl(private val eventLogger: EventLogger) : OnboardingAnalytics {

    override fun onOnboardingStepShown(index: Int) = eventLogger.log("onboarding_step_view", "step" to index)

    /**
     * A skipped step is still reported as complete; is_skipped tells the two cases apart.
     */
    override fun onOnboardingStepCompleted(index: Int, isSkipped: Boolean) =
        eventLogger.log("onboarding_step_complete", "step" to index, "is_skipped" to isSkipped)
}
