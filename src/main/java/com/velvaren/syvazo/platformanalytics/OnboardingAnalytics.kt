/*
 * Declares onboarding step shown and completed events. Completion also reports whether the step
 * was skipped.
 */
package com.velvaren.syvazo.platformanalytics

interface OnboardingAnalytics {
    fun onOnboardingStepShown(index: Int)
    fun onOnboardingStepCompleted(index: Int, isSkipped: Boolean)
}
