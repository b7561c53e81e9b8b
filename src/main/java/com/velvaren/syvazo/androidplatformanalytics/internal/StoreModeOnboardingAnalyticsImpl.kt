/*
 * Turns store-mode onboarding callbacks into analytics events and passes them to an EventLogger.
 * Each public track method hands the logger a lambda that calls one private create method. That
 * method maps the enter source with toAnalyticsEntrySource, copies any flags or step number, and
 * stamps the current store id read from StoreStateHolder. Which event a callback emits is decided
 * only by the create method it calls, not by the track method's name; for example,
 * trackOnboardingStarted emits AEMSCOPhoneNumberVerified. The class keeps no state of its own
 * beyond the two injected collaborators, so calls can come in any order.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toStoreIdString
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toAnalyticsEntrySource
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.store.onboarding.analytics.OnboardingTutorialEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingViewEvent
import com.velvaren.syvazo.event.AEMSCOChangePhoneNumberClick
import com.velvaren.syvazo.event.AEMSCOGeolocationPermissionGranted
import com.velvaren.syvazo.event.AEMSCOGeolocationPermissionNextClick
import com.velvaren.syvazo.event.AEMSCOGeolocationPermissionView
import com.velvaren.syvazo.event.AEMSCOOnboardingCompleted
import com.velvaren.syvazo.event.AEMSCOOnboardingView
import com.velvaren.syvazo.event.AEMSCOPhoneNumberCodeAcceptClick
import com.velvaren.syvazo.event.AEMSCOPhoneNumberCodeResendClick
import com.velvaren.syvazo.event.AEMSCOPhoneNumberCodeView
import com.velvaren.syvazo.event.AEMSCOPhoneNumberSendCodeClick
import com.velvaren.syvazo.event.AEMSCOPhoneNumberVerified
import com.velvaren.syvazo.event.AEMSCOPhoneNumberView
import com.velvaren.syvazo.event.AEMSCOPhoneNumberViewError
import com.velvaren.syvazo.event.AEMSCOReadyToBeginStartClick
import com.velvaren.syvazo.event.AEMSCOReadyToBeginView
import com.velvaren.syvazo.event.AEMSCOReadyToBeginVisitStoreView
import com.velvaren.syvazo.event.AEMSCOTutorialEntrySource
import com.velvaren.syvazo.event.AEMSCOTutorialSkip
import com.velvaren.syvazo.event.AEMSCOTutorialView
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.StoreModeOnboardingAnalytics
import com.velvaren.syvazo.storestate.StoreStateHolder

internal class StoreModeOnboardingAnalyticsImpl(
    private val eventLogger: EventLogger,
    private val storeStateHolder: StoreStateHolder
) : StoreModeOnboardingAnalytics {

    /**
     * Asks the holder for the current store on every call instead of caching it, so each event
     * carries the store that is active when its builder runs.
     */
    private fun getStoreId(): String {
        return storeStateHolder.currentStore().toStoreIdString()
    }

    /**
     * Emits AEMSCOPhoneNumberView. It takes the same three arguments as
     * trackOnboardingNumberChanged, which emits AEMSCOPhoneNumberSendCodeClick instead.
     */
    override fun trackOnboardingNumberRecognized(
        enterSource: StoreModeOnboardingEnterSource?,
        isNumberRecognized: Boolean,
        isFromChangedNumber: Boolean
    ) {
        // The event is given to the logger as a lambda, not as a built value, so EventLogger
        // decides when the builder and its store lookup run.
        eventLogger.log {
            createPhoneNumberViewEvent(
                enterSource,
                isNumberRecognized,
                isFromChangedNumber
            )
        }
    }

    /** Entering the onboarding is reported as its start. */
    override fun trackOnboardingEntered(enterSource: StoreModeOnboardingEnterSource?) = trackOnboardingStarted(enterSource)

    /**
     * Emits AEMSCOPhoneNumberVerified. Because trackOnboardingEntered delegates here, both calls
     * log this same event.
     */
    override fun trackOnboardingStarted(enterSource: StoreModeOnboardingEnterSource?) {
        eventLogger.log { createPhoneNumberVerifiedEvent(enterSource) }
    }

    /**
     * Emits AEMSCOGeolocationPermissionGranted.
     */
    override fun trackOnboardingNextClicked(enterSource: StoreModeOnboardingEnterSource?) {
        eventLogger.log { createGeolocationPermissionGrantedEvent(enterSource) }
    }

    /**
     * Emits AEMSCOPhoneNumberViewError.
     */
    override fun trackOnboardingSkipped(enterSource: StoreModeOnboardingEnterSource?) {
        eventLogger.log { createPhoneNumberViewErrorEvent(enterSource) }
    }

    /**
     * The when is used as an expression over an enum and has no else branch, so adding a constant
     * to OnboardingTutorialEnterSource stops compilation until a mapping is added here.
     */
    private fun toTutorialEntrySource(source: OnboardingTutorialEnterSource): AEMSCOTutorialEntrySource {
        return when (source) {
            OnboardingTutorialEnterSource.ONBOARDING -> AEMSCOTutorialEntrySource.ONBOARDING
            OnboardingTutorialEnterSource.REMINDER -> AEMSCOTutorialEntrySource.REMINDER
        }
    }

    /**
     * Emits AEMSCOTutorialSkip, with the step number stored in that event's slide field.
     */
    override fun trackOnboardingTutorialStepShown(
        step: Int,
        tutorialEnterSource: OnboardingTutorialEnterSource
    ) {
        eventLogger.log { createTutorialSkipEvent(step, tutorialEnterSource) }
    }

    /**
     * Emits AEMSCOPhoneNumberCodeAcceptClick.
     */
    override fun trackOnboardingTutorialOpened(enterSource: StoreModeOnboardingEnterSource?) {
        eventLogger.log { createPhoneNumberCodeAcceptClickEvent(enterSource) }
    }

    /**
     * Emits AEMSCOTutorialView, with the step number stored in that event's step field.
     */
    override fun trackOnboardingTutorialStepClicked(
        step: Int,
        tutorialEnterSource: OnboardingTutorialEnterSource
    ) {
        eventLogger.log { createTutorialViewEvent(step, tutorialEnterSource) }
    }

    /**
     * Emits AEMSCOPhoneNumberCodeView.
     */
    override fun trackOnboardingCompleted(enterSource: StoreModeOnboardingEnterSource?) {
        eventLogger.log { createPhoneNumberCodeViewEvent(enterSource) }
    }

    override fun trackOnboardingNumberChanged(
        enterSource: StoreModeOnboardingEnterSource?,
        isNumberRecognized: Boolean,
        isFromChangedNumber: Boolean
    ) {
        eventLogger.log {
            createPhoneNumberSendCodeClickEvent(
                enterSource,
                isNumberRecognized,
                isFromChangedNumber
            )
        }
    }

    /**
     * Emits AEMSCOReadyToBeginStartClick, forwarding both flags unchanged.
     */
    override fun trackOnboardingCardAdded(
        enterSource: StoreModeOnboardingEnterSource?,
        isFromOnboarding: Boolean,
        isPaymentCardAdded: Boolean
    ) {
        eventLogger.log {
            createReadyToBeginStartClickEvent(
                enterSource,
                isFromOnboarding,
                isPaymentCardAdded
            )
        }
    }

    /**
     * Takes the whole view event. The enter source and the two flags are read from it later, in
     * createOnboardingViewEvent.
     */
    override fun trackOnboardingViewed(
        event: StoreModeOnboardingViewEvent
    ) {
        eventLogger.log { createOnboardingViewEvent(event) }
    }

    /**
     * Emits AEMSCOGeolocationPermissionView.
     */
    override fun trackOnboardingClosed(enterSource: StoreModeOnboardingEnterSource?) {
        eventLogger.log { createGeolocationPermissionViewEvent(enterSource) }
    }

    /**
     * Emits AEMSCOReadyToBeginView. trackOnboardingPhoneEntered takes the same arguments but emits
     * AEMSCOReadyToBeginVisitStoreView.
     */
    override fun trackOnboardingPhoneSubmitted(
        enterSource: StoreModeOnboardingEnterSource?,
        isFromOnboarding: Boolean
    ) {
        eventLogger.log { createReadyToBeginViewEvent(enterSource, isFromOnboarding) }
    }

    /**
     * Emits AEMSCOGeolocationPermissionNextClick.
     */
    override fun trackOnboardingRetried(enterSource: StoreModeOnboardingEnterSource?) {
        eventLogger.log { createGeolocationPermissionNextClickEvent(enterSource) }
    }

    /**
     * Emits AEMSCOChangePhoneNumberClick.
     */
    override fun trackOnboardingHelpOpened(enterSource: StoreModeOnboardingEnterSource?) {
        eventLogger.log { createChangePhoneNumberClickEvent(enterSource) }
    }

    /**
     * Emits AEMSCOPhoneNumberCodeResendClick.
     */
    override fun trackOnboardingBackClicked(enterSource: StoreModeOnboardingEnterSource?) {
        eventLogger.log { createPhoneNumberCodeResendClickEvent(enterSource) }
    }

    override fun trackOnboardingPhoneEntered(
        enterSource: StoreModeOnboardingEnterSource?,
        isFromOnboarding: Boolean
    ) {
        eventLogger.log { createReadyToBeginVisitStoreViewEvent(enterSource, isFromOnboarding) }
    }

    /**
     * Emits AEMSCOOnboardingCompleted.
     */
    override fun trackOnboardingSlideViewed(enterSource: StoreModeOnboardingEnterSource?) {
        eventLogger.log { createOnboardingCompletedEvent(enterSource) }
    }

    /**
     * The step is not range-checked; it is only turned into text, so step 2 becomes "2" and -1
     * becomes "-1".
     */
    private fun createTutorialSkipEvent(
        step: Int,
        enterSource: OnboardingTutorialEnterSource
    ): AnalyticsEvent {
        return AEMSCOTutorialSkip(
            slide = step.toString(),
            source = toTutorialEntrySource(enterSource),
            storeId = getStoreId()
        )
    }

    /**
     * Like the other single-argument builders below, this one sends only the mapped source and the
     * store id; whatever toAnalyticsEntrySource produces for a null source is passed through
     * unchanged.
     */
    private fun createPhoneNumberViewErrorEvent(enterSource: StoreModeOnboardingEnterSource?): AnalyticsEvent {
        return AEMSCOPhoneNumberViewError(
            source = enterSource.toAnalyticsEntrySource(),
            storeId = getStoreId()
        )
    }

    /**
     * Same inputs as createTutorialSkipEvent, but the text of the step goes into a field named
     * step rather than slide.
     */
    private fun createTutorialViewEvent(
        step: Int,
        enterSource: OnboardingTutorialEnterSource
    ): AnalyticsEvent {
        return AEMSCOTutorialView(
            step = step.toString(),
            source = toTutorialEntrySource(enterSource),
            storeId = getStoreId()
        )
    }

    private fun createPhoneNumberCodeAcceptClickEvent(enterSource: StoreModeOnboardingEnterSource?): AnalyticsEvent {
        return AEMSCOPhoneNumberCodeAcceptClick(
            source = enterSource.toAnalyticsEntrySource(),
            storeId = getStoreId()
        )
    }

    private fun createPhoneNumberCodeViewEvent(enterSource: StoreModeOnboardingEnterSource?): AnalyticsEvent {
        return AEMSCOPhoneNumberCodeView(
            source = enterSource.toAnalyticsEntrySource(),
            storeId = getStoreId()
        )
    }

    /**
     * The event's field names match the parameter names here, unlike createPhoneNumberViewEvent,
     * which writes the recognition flag under a different field name.
     */
    private fun createPhoneNumberSendCodeClickEvent(
        enterSource: StoreModeOnboardingEnterSource?,
        isNumberRecognized: Boolean,
        isFromChangedNumber: Boolean
    ): AnalyticsEvent {
        return AEMSCOPhoneNumberSendCodeClick(
            source = enterSource.toAnalyticsEntrySource(),
            isNumberRecognized = isNumberRecognized,
            isFromChangedNumber = isFromChangedNumber,
            storeId = getStoreId()
        )
    }

    /**
     * Both booleans are copied as given; neither is checked against the other.
     */
    private fun createReadyToBeginStartClickEvent(
        enterSource: StoreModeOnboardingEnterSource?,
        isFromOnboarding: Boolean,
        isPaymentCardAdded: Boolean
    ): AnalyticsEvent {
        return AEMSCOReadyToBeginStartClick(
            source = enterSource.toAnalyticsEntrySource(),
            isFromOnboarding = isFromOnboarding,
            isPaymentCardAdded = isPaymentCardAdded,
            storeId = getStoreId()
        )
    }

    private fun createReadyToBeginVisitStoreViewEvent(
        enterSource: StoreModeOnboardingEnterSource?,
        isFromOnboarding: Boolean
    ): AnalyticsEvent {
        return AEMSCOReadyToBeginVisitStoreView(
            source = enterSource.toAnalyticsEntrySource(),
            isFromOnboarding = isFromOnboarding,
            storeId = getStoreId()
        )
    }

    private fun createOnboardingCompletedEvent(enterSource: StoreModeOnboardingEnterSource?): AnalyticsEvent {
        return AEMSCOOnboardingCompleted(
            source = enterSource.toAnalyticsEntrySource(),
            storeId = getStoreId()
        )
    }

    private fun createGeolocationPermissionViewEvent(enterSource: StoreModeOnboardingEnterSource?): AnalyticsEvent {
        return AEMSCOGeolocationPermissionView(
            source = enterSource.toAnalyticsEntrySource(),
            storeId = getStoreId()
        )
    }

    private fun createPhoneNumberCodeResendClickEvent(enterSource: StoreModeOnboardingEnterSource?): AnalyticsEvent {
        return AEMSCOPhoneNumberCodeResendClick(
            source = enterSource.toAnalyticsEntrySource(),
            storeId = getStoreId()
        )
    }

    private fun createGeolocationPermissionNextClickEvent(enterSource: StoreModeOnboardingEnterSource?): AnalyticsEvent {
        return AEMSCOGeolocationPermissionNextClick(
            source = enterSource.toAnalyticsEntrySource(),
            storeId = getStoreId()
        )
    }

    private fun createChangePhoneNumberClickEvent(enterSource: StoreModeOnboardingEnterSource?): AnalyticsEvent {
        return AEMSCOChangePhoneNumberClick(
            source = enterSource.toAnalyticsEntrySource(),
            storeId = getStoreId()
        )
    }

    private fun createPhoneNumberVerifiedEvent(enterSource: StoreModeOnboardingEnterSource?): AnalyticsEvent {
        return AEMSCOPhoneNumberVerified(
            source = enterSource.toAnalyticsEntrySource(),
            storeId = getStoreId()
        )
    }

    private fun createGeolocationPermissionGrantedEvent(enterSource: StoreModeOnboardingEnterSource?): AnalyticsEvent {
        return AEMSCOGeolocationPermissionGranted(
            source = enterSource.toAnalyticsEntrySource(),
            storeId = getStoreId()
        )
    }

    private fun createReadyToBeginViewEvent(
        enterSource: StoreModeOnboardingEnterSource?,
        isFromOnboarding: Boolean
    ): AnalyticsEvent {
        return AEMSCOReadyToBeginView(
            source = enterSource.toAnalyticsEntrySource(),
            isFromOnboarding = isFromOnboarding,
            storeId = getStoreId()
        )
    }

    /**
     * The source comes from the view event itself rather than from a separate parameter, so a view
     * event's source field must be set before tracking it.
     */
    private fun createOnboardingViewEvent(
        event: StoreModeOnboardingViewEvent,
    ): AnalyticsEvent {
        return AEMSCOOnboardingView(
            source = event.enterSource.toAnalyticsEntrySource(),
            isGeolocationPermissionGranted = event.isGeolocationPermissionGranted,
            isPhoneNumberVerified = event.isPhoneNumberVerified,
            storeId = getStoreId()
        )
    }

    /**
     * The isNumberRecognized argument is written to the event's isPhoneNumberRecognized field; the
     * other values keep their names.
     */
    private fun createPhoneNumberViewEvent(
        enterSource: StoreModeOnboardingEnterSource?,
        isNumberRecognized: Boolean,
        isFromChangedNumber: Boolean,
    ): AnalyticsEvent {
        return AEMSCOPhoneNumberView(
            source = enterSource.toAnalyticsEntrySource(),
            isPhoneNumberRecognized = isNumberRecognized,
            isFromChangedNumber = isFromChangedNumber,
            storeId = getStoreId()
        )
    }
}
