/*
 * Declares store-mode events for opening, store changes, payment choice, help, retries, card
 * handling and onboarding. Events here that take a StoreModeOnboardingEnterSource require it
 * non-null, while StoreModeOnboardingAnalytics accepts null for the same type. Every method
 * returns Unit.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource

interface StoreModeAnalytics {
    fun trackStoreModeOpened()

    fun trackStoreModeShown()

    /**
     * Both store change and store selection take only the current StoreGold5Id.
     */
    fun trackStoreModeStoreChanged(currentStoreGold5Id: StoreGold5Id)

    fun trackStoreModeStoreSelected(currentStoreGold5Id: StoreGold5Id)

    /**
     * Both payment method names are nullable Strings, so either may be absent.
     */
    fun trackStoreModePaymentSelected(paymentMethod: String?, supplementPaymentMethod: String?)

    fun trackStoreModeHelpOpened()

    fun trackStoreModeClosed()

    fun trackStoreModeAction()

    fun trackStoreModeScreenViewed(
        enterSource: StoreModeOnboardingEnterSource,
        screenName: StoreModeScreenName,
    )

    fun trackStoreModeCardShown(
        enterSource: StoreModeOnboardingEnterSource,
        isCardAvailable: Boolean,
    )

    fun trackStoreModeBannerClicked(enterSource: StoreModeOnboardingEnterSource)

    fun trackStoreModeButtonClicked(enterSource: StoreModeOnboardingEnterSource)

    /**
     * Has the same flags as trackOnboardingCardAdded in StoreModeOnboardingAnalytics, except that
     * enterSource cannot be null here.
     */
    fun trackStoreModeCardAdded(
        enterSource: StoreModeOnboardingEnterSource,
        isFromOnboarding: Boolean,
        isPaymentCardAdded: Boolean,
    )

    fun trackStoreModeCardScanned(
        enterSource: StoreModeOnboardingEnterSource,
        wasCardScanned: Boolean,
        wasCardAvailable: Boolean,
    )

    fun trackStoreModeRetried()

    fun trackStoreModeOnboardingEntered(enterSource: StoreModeOnboardingEnterSource)

    fun trackStoreModeOnboardingStarted(enterSource: StoreModeOnboardingEnterSource)

    fun trackStoreModeOnboardingSkipped(enterSource: StoreModeOnboardingEnterSource)

    fun trackStoreModeLinkClicked(enterSource: StoreModeOnboardingEnterSource)
}
