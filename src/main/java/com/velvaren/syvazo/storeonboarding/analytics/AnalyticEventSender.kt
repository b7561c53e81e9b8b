/*
 * Forwards store-mode onboarding UI actions to StoreModeOnboardingAnalytics, tagging each event
 * with the enter source kept in user state. The source is written through UserStateChanger and
 * read back from UserStateHolder on every call, so until a non-null source has been stored every
 * track method sends nothing. Two setters only write flags into StartStoreModeAnalyticsStateHolder
 * and send no event. The number methods are thin wrappers that fix the two boolean flags for one
 * of two analytics calls.
 */
package com.velvaren.syvazo.storeonboarding.analytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingViewEvent
import com.velvaren.syvazo.platformanalytics.StoreModeOnboardingAnalytics
import com.velvaren.syvazo.storeonboardingcommon.model.StartStoreModeAnalyticsStateHolder
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStep
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepConfig
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder

class AnalyticEventSender(private val analytics: StoreModeOnboardingAnalytics,
                          private val userStateChanger: UserStateChanger,
                          private val userStateHolder: UserStateHolder,
                          private val startStoreModeAnalyticsStateHolder: StartStoreModeAnalyticsStateHolder) {

    /**
     * The custom getter has no backing field, so each access reads the holder again and a source
     * stored mid-flow applies to every later event.
     */
    val enterSource: StoreModeOnboardingEnterSource? get() = userStateHolder.storeModeOnboardingEnterSource

    /**
     * Delegates to storeEnterSource, so passing null leaves any previously stored source in place.
     */
    fun setEnterSource(enterSource: StoreModeOnboardingEnterSource?) {
        storeEnterSource(enterSource)
    }

    /**
     * Only records the flag as sourceConfirmed on the shared state holder; no event is sent here.
     */
    fun setPaymentCardAdded(isPaymentCardAdded: Boolean) {
        startStoreModeAnalyticsStateHolder.sourceConfirmed = isPaymentCardAdded
    }

    /**
     * Stores the flag as sessionStarted on the shared state holder without tracking anything.
     */
    fun setFromOnboardingFlag(isFromOnboarding: Boolean) {
        startStoreModeAnalyticsStateHolder.sessionStarted = isFromOnboarding
    }

    /**
     * A null source is ignored rather than cleared.
     */
    fun storeEnterSource(enterSource: StoreModeOnboardingEnterSource?) {
        enterSource?.let { userStateChanger.setStoreModeOnboardingSource(it) }
    }

    /**
     * True only when some config has this step and its status is enabled; for example, with
     * configs [VERIFY_PHONE_NUMBER enabled, ALLOW_LOCATION_PERMISSION disabled], the phone step
     * gives true and the location step gives false.
     */
    fun hasEnabledStep(stepConfigs: List<SummaryStepConfig>, step: SummaryStep) =
            stepConfigs.isNotEmpty() && stepConfigs.any { stepConfig -> stepConfig.step == step && stepConfig.status.isEnabled }


    /**
     * Builds one view event from the source plus two flags: whether the phone verification step is
     * enabled, then whether the location permission step is enabled.
     */
    fun trackViewed(stepConfigs: List<SummaryStepConfig>) {
        enterSource?.let { enterSource ->
            analytics.trackOnboardingViewed(
                    StoreModeOnboardingViewEvent(enterSource,
                            hasEnabledStep(stepConfigs, SummaryStep.VERIFY_PHONE_NUMBER),
                            hasEnabledStep(stepConfigs, SummaryStep.ALLOW_LOCATION_PERMISSION)))
        }
    }

    fun trackBack() {
        enterSource?.let { analytics.trackOnboardingBackClicked(it) }
    }

    fun trackOpen() {
        enterSource?.let { analytics.trackOnboardingStarted(it) }
    }

    fun trackClose() {
        enterSource?.let { analytics.trackOnboardingSkipped(it) }
    }

    fun trackSkip() {
        enterSource?.let { analytics.trackOnboardingTutorialOpened(it) }
    }

    /**
     * Sends two events in order: trackOnboardingHelpOpened, then a number-recognized event with
     * both flags true, each guarded separately on the source.
     */
    fun trackSubmit() {
        enterSource?.let { analytics.trackOnboardingHelpOpened(it) }
        trackNumberResult(isNumberRecognized = true, isFromChangedNumber = true)
    }

    /**
     * Reports through trackOnboardingNumberRecognized, unlike trackNumberCheck, which uses
     * trackOnboardingNumberChanged with the same flags.
     */
    fun trackNumberResult(isNumberRecognized: Boolean, isFromChangedNumber: Boolean) {
        enterSource?.let { analytics.trackOnboardingNumberRecognized(it, isNumberRecognized, isFromChangedNumber) }
    }

    /**
     * Sends recognized = true, changed = false through trackNumberResult.
     */
    fun trackNumberRecognizedOnly() {
        trackNumberResult(isNumberRecognized = true, isFromChangedNumber = false)
    }

    /**
     * Sends recognized = true, changed = true through trackNumberCheck.
     */
    fun trackNumberRecognized() {
        trackNumberCheck(isNumberRecognized = true, isFromChangedNumber = true)
    }

    fun trackNumberChanged() {
        trackNumberCheck(isNumberRecognized = true, isFromChangedNumber = false)
    }

    /**
     * Sends both flags false through trackNumberCheck.
     */
    fun trackNumberUnknown() {
        trackNumberCheck(isNumberRecognized = false, isFromChangedNumber = false)
    }

    fun trackNumberNotRecognized() {
        trackNumberResult(isNumberRecognized = false, isFromChangedNumber = false)
    }

    fun trackNumberCheck(isNumberRecognized: Boolean, isFromChangedNumber: Boolean) {
        enterSource?.let { analytics.trackOnboardingNumberChanged(it, isNumberRecognized, isFromChangedNumber) }
    }

    /**
     * Sends the same trackOnboardingClosed event as trackDismiss.
     */
    fun trackSelectionAction() {
        enterSource?.let { analytics.trackOnboardingClosed(it) }
    }

    fun trackCompletion() {
        enterSource?.let { analytics.trackOnboardingSlideViewed(it) }
    }

    fun trackDismiss() {
        enterSource?.let { analytics.trackOnboardingClosed(it) }
    }

    fun trackPrimaryAction() {
        enterSource?.let { analytics.trackOnboardingNextClicked(it) }
    }

    fun trackSecondaryAction() {
        enterSource?.let { analytics.trackOnboardingRetried(it) }
    }

    fun trackFromOnboarding(isFromOnboarding: Boolean) {
        enterSource?.let { analytics.trackOnboardingPhoneSubmitted(it, isFromOnboarding) }
    }

    fun trackOnboardingFlow(isFromOnboarding: Boolean) {
        enterSource?.let { analytics.trackOnboardingPhoneEntered(it, isFromOnboarding) }
    }

    /**
     * Both flags come from the caller and are passed straight through; the values stored by the
     * two setters above are not read here.
     */
    fun trackPaymentCardStep(isFromOnboarding: Boolean, isPaymentCardAdded: Boolean) {
        enterSource?.let { analytics.trackOnboardingCardAdded(it, isFromOnboarding, isPaymentCardAdded) }
    }
}
