/*
 * Declares onboarding events for the store-mode flow: entering, slides, tutorial steps, phone
 * entry and number recognition, help, completion, retry, close, skip and card addition. Every
 * event except the two tutorial-step events and trackOnboardingViewed takes a nullable
 * StoreModeOnboardingEnterSource, so implementations must handle a null source. The tutorial-step
 * events instead take an Int step and a non-null OnboardingTutorialEnterSource.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.OnboardingTutorialEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingViewEvent

interface StoreModeOnboardingAnalytics {
    fun trackOnboardingEntered(enterSource: StoreModeOnboardingEnterSource?)

    fun trackOnboardingSlideViewed(enterSource: StoreModeOnboardingEnterSource?)

    fun trackOnboardingNextClicked(enterSource: StoreModeOnboardingEnterSource?)

    fun trackOnboardingTutorialOpened(enterSource: StoreModeOnboardingEnterSource?)

    /**
     * step is an Int with no declared range or base, so the signature does not say whether the
     * first step is 0 or 1.
     */
    fun trackOnboardingTutorialStepShown(step: Int, tutorialEnterSource: OnboardingTutorialEnterSource)

    fun trackOnboardingTutorialStepClicked(step: Int, tutorialEnterSource: OnboardingTutorialEnterSource)

    fun trackOnboardingPhoneEntered(enterSource: StoreModeOnboardingEnterSource?, isFromOnboarding: Boolean)

    fun trackOnboardingBackClicked(enterSource: StoreModeOnboardingEnterSource?)

    /**
     * Takes a single StoreModeOnboardingViewEvent instead of an enter source.
     */
    fun trackOnboardingViewed(event: StoreModeOnboardingViewEvent)

    fun trackOnboardingPhoneSubmitted(enterSource: StoreModeOnboardingEnterSource?, isFromOnboarding: Boolean)

    /**
     * This event and trackOnboardingNumberChanged have identical parameters, so only the method
     * name tells the two events apart.
     */
    fun trackOnboardingNumberRecognized(
        enterSource: StoreModeOnboardingEnterSource?,
        isNumberRecognized: Boolean,
        isFromChangedNumber: Boolean,
    )

    fun trackOnboardingNumberChanged(
        enterSource: StoreModeOnboardingEnterSource?,
        isNumberRecognized: Boolean,
        isFromChangedNumber: Boolean,
    )

    fun trackOnboardingHelpOpened(enterSource: StoreModeOnboardingEnterSource?)

    fun trackOnboardingCompleted(enterSource: StoreModeOnboardingEnterSource?)

    fun trackOnboardingRetried(enterSource: StoreModeOnboardingEnterSource?)

    fun trackOnboardingClosed(enterSource: StoreModeOnboardingEnterSource?)

    fun trackOnboardingSkipped(enterSource: StoreModeOnboardingEnterSource?)

    fun trackOnboardingCardAdded(
        enterSource: StoreModeOnboardingEnterSource?,
        isFromOnboarding: Boolean,
        isPaymentCardAdded: Boolean,
    )

    fun trackOnboardingStarted(enterSource: StoreModeOnboardingEnterSource?)
}
