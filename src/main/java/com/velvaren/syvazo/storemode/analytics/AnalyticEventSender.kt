/*
 * Turns the user's actions at this step into StoreModeAnalytics calls, each tagged with the enter
 * source read from UserStateHolder at the moment of the call.
 */
package com.velvaren.syvazo.storemode.analytics

import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.storeonboardingcommon.model.StartStoreModeAnalyticsStateHolder
import com.velvaren.syvazo.userstate.UserStateHolder

/**
 * Store mode's add-card step events. Like the onboarding's sender, nothing is sent while no enter
 * source is stored.
 */
class AnalyticEventSender(
    private val analytics: StoreModeAnalytics,
    private val userStateHolder: UserStateHolder,
    private val startStoreModeAnalyticsStateHolder: StartStoreModeAnalyticsStateHolder,
) {
    /**
     * A getter, so a source stored after construction is picked up by the next event.
     */
    private val enterSource: StoreModeOnboardingEnterSource? get() = userStateHolder.storeModeOnboardingEnterSource

    /** A card was added: remembered for the store-mode start event and sent now. */
    fun trackCardAdded() {
        // Set before the source check, so it is recorded even when no event is sent.
        startStoreModeAnalyticsStateHolder.sourceConfirmed = true
        enterSource?.let { analytics.trackStoreModeCardAdded(it, startStoreModeAnalyticsStateHolder.sessionStarted, true) }
    }

    fun trackNewCardDetails(wasCardScanned: Boolean, isCardMissing: Boolean) {
        // The card counts as present when it is not missing.
        enterSource?.let { analytics.trackStoreModeCardScanned(it, wasCardScanned, !isCardMissing) }
    }

    fun trackContinue(isCardAvailable: Boolean) {
        enterSource?.let { analytics.trackStoreModeCardShown(it, isCardAvailable) }
    }

    fun trackSkip() {
        enterSource?.let { analytics.trackStoreModeOnboardingSkipped(it) }
    }

    fun trackPurchaseConfirmed() {
        // Confirming maps to the button click event, and deferring the purchase maps to the link
        // click event.
        enterSource?.let { analytics.trackStoreModeButtonClicked(it) }
    }

    fun trackPurchaseLater() {
        enterSource?.let { analytics.trackStoreModeLinkClicked(it) }
    }
}
