/*
 * Wraps the two platform analytics objects used by the store purchase screens. Every sender except
 * sendPaymentMethodsSelected goes through withEnterSource. withEnterSource reads the enter source
 * from UserStateHolder at call time and drops the event when that source is null. Nothing is kept
 * in this class between calls.
 */
package com.velvaren.syvazo.storepurchase.analytics

import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.analytics.ErrorType
import com.velvaren.syvazo.domain.store.msco.analytics.StoreModeLeaveLocation
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModePurchaseAnalytics
import com.velvaren.syvazo.userstate.UserStateHolder

/**
 * The store purchase screens' events. Those of the purchase go out only with the store-mode
 * onboarding's enter source stored, as the scanner's do.
 */
class AnalyticsEventSender(
    private val purchaseAnalytics: StoreModePurchaseAnalytics,
    private val storeModeAnalytics: StoreModeAnalytics,
    private val userStateHolder: UserStateHolder,
) {
    /**
     * Calls send with the stored enter source, or does nothing when none is stored; a dropped
     * event is not queued for later.
     */
    private fun withEnterSource(send: (StoreModeOnboardingEnterSource) -> Unit) {
        userStateHolder.storeModeOnboardingEnterSource?.let(send)
    }

    fun sendScreenView(screenName: StoreModeScreenName) = withEnterSource { storeModeAnalytics.trackStoreModeScreenViewed(it, screenName) }

    /**
     * Sent even when no enter source is stored, and either name may be null.
     */
    fun sendPaymentMethodsSelected(paymentMethodName: String?, supplementPaymentMethodName: String?) =
        storeModeAnalytics.trackStoreModePaymentSelected(paymentMethodName, supplementPaymentMethodName)

    /** A refreshed store cart: an empty one (none from the store) is the empty cart's view. */
    fun sendCart(cart: StoreCart?) = withEnterSource { if (cart == null || cart.items.isEmpty()) purchaseAnalytics.trackCartEmptyView(it) }

    /**
     * A failure event for the cart of sessionId, carrying the error type and the chosen payment
     * method's name.
     */
    fun sendErrorDisplayed(sessionId: SessionId, errorType: ErrorType, chosenPaymentMethodName: String) =
        withEnterSource { purchaseAnalytics.trackCartFailed(it, sessionId, errorType, chosenPaymentMethodName) }

    fun sendErrorActionClicked(sessionId: SessionId, errorType: ErrorType, chosenPaymentMethodName: String) =
        withEnterSource { purchaseAnalytics.trackCartFailedBackToCartClick(it, sessionId, errorType, chosenPaymentMethodName) }

    /**
     * errorType is nullable, so leaving store mode is tracked with or without an error, together
     * with the place it was left from.
     */
    fun sendStoreModeLeft(sessionId: SessionId, errorType: ErrorType?, location: StoreModeLeaveLocation, chosenPaymentMethodName: String) =
        withEnterSource { purchaseAnalytics.trackLeaveClick(it, sessionId, errorType, location, chosenPaymentMethodName) }
}
