/*
 * Implements StoreModeAnalytics by turning each track call into one event object and passing a
 * builder lambda to EventLogger. Each overridden method calls one private factory that constructs
 * a single AEMSCO event. The factories copy their arguments into the event, converting enter
 * sources with toAnalyticsSource and screen names with a local mapping. Most factories also read
 * currentStoreId, which queries StoreStateHolder on every access, so the recorded store is
 * whatever the holder returns when the builder runs. The class keeps no state of its own beyond
 * its two injected collaborators.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toAnalyticsSource
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toStoreIdString
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.event.AEMSCOBottomCartClick
import com.velvaren.syvazo.event.AEMSCOBottomStartClick
import com.velvaren.syvazo.event.AEMSCOLayerActivateClick
import com.velvaren.syvazo.event.AEMSCOLayerView
import com.velvaren.syvazo.event.AEMSCOLeaveConfirmClick
import com.velvaren.syvazo.event.AEMSCOLeaveView
import com.velvaren.syvazo.event.AEMSCONegative
import com.velvaren.syvazo.event.AEMSCOPaymentCardAddingAddCardClick
import com.velvaren.syvazo.event.AEMSCOPaymentCardAddingCardAssigned
import com.velvaren.syvazo.event.AEMSCOPaymentCardAddingChooseClick
import com.velvaren.syvazo.event.AEMSCOPaymentCardAddingView
import com.velvaren.syvazo.event.AEMSCOPaymentCardNextClick
import com.velvaren.syvazo.event.AEMSCOPaymentCardSkipClick
import com.velvaren.syvazo.event.AEMSCOPaymentFailure
import com.velvaren.syvazo.event.AEMSCOPositive
import com.velvaren.syvazo.event.AEMSCOQuit
import com.velvaren.syvazo.event.AEMSCOReadyToScanClick
import com.velvaren.syvazo.event.AEMSCOScreenName
import com.velvaren.syvazo.event.AEMSCOSendFeedbackClick
import com.velvaren.syvazo.event.AEMSCOShareAppClick
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.storestate.StoreStateHolder

/**
 * Stateless apart from its collaborators. The logger receives only lambdas, and the state holder
 * is read only through currentStoreId.
 */
internal class StoreModeAnalyticsImpl(
    private val eventLogger: EventLogger,
    private val storeStateHolder: StoreStateHolder,
) : StoreModeAnalytics {

    /**
     * A computed getter with no backing field, so it calls storeStateHolder.get() on each read.
     * Two events logged around a store switch can therefore carry different ids.
     */
    private val currentStoreId get() = storeStateHolder.get().toStoreIdString()

    override fun trackStoreModeShown() {
        // Like every method here, this passes a lambda rather than a built event, so the factory
        // and any store-state read run only when EventLogger invokes the lambda.
        eventLogger.log { positiveEvent() }
    }

    override fun trackStoreModePaymentSelected(
        paymentMethod: String?,
        supplementPaymentMethod: String?,
    ) {
        // A null paymentMethod is turned into an empty string here, because the factory takes a
        // non-null String. supplementPaymentMethod stays nullable all the way into the event.
        eventLogger.log { paymentFailureEvent(paymentMethod.orEmpty(), supplementPaymentMethod) }
    }

    override fun trackStoreModeStoreChanged(currentStoreGold5Id: StoreGold5Id) {
        // The store id comes from the argument, not from storeStateHolder, so the event records
        // the store the caller passed even if the holder has not been updated yet.
        eventLogger.log { layerActivateClickEvent(currentStoreGold5Id) }
    }

    override fun trackStoreModeCardShown(enterSource: StoreModeOnboardingEnterSource, isCardAvailable: Boolean) {
        // Both arguments are forwarded unchanged. The factory adds the current store id read at
        // build time.
        eventLogger.log { paymentCardAddingViewEvent(enterSource, isCardAvailable) }
    }

    override fun trackStoreModeOpened() {
        eventLogger.log { shareAppClickEvent() }
    }

    override fun trackStoreModeOnboardingEntered(enterSource: StoreModeOnboardingEnterSource) {
        eventLogger.log { paymentCardNextClickEvent(enterSource) }
    }

    override fun trackStoreModeScreenViewed(enterSource: StoreModeOnboardingEnterSource, screenName: StoreModeScreenName) {
        eventLogger.log { quitEvent(enterSource, screenName) }
    }

    override fun trackStoreModeClosed() {
        eventLogger.log { negativeEvent() }
    }

    override fun trackStoreModeOnboardingStarted(enterSource: StoreModeOnboardingEnterSource) {
        eventLogger.log { leaveConfirmClickEvent(enterSource) }
    }

    override fun trackStoreModeCardScanned(
        enterSource: StoreModeOnboardingEnterSource,
        wasCardScanned: Boolean,
        wasCardAvailable: Boolean,
    ) {
        // The two booleans are passed in the same order they are declared, and the factory keeps
        // that order in the event constructor.
        eventLogger.log { paymentCardAddingCardAssignedEvent(enterSource, wasCardScanned, wasCardAvailable) }
    }

    override fun trackStoreModeCardAdded(
        enterSource: StoreModeOnboardingEnterSource,
        isFromOnboarding: Boolean,
        isPaymentCardAdded: Boolean,
    ) {
        // The three caller values are forwarded, and the factory adds the store id as a fourth
        // value.
        eventLogger.log { readyToScanClickEvent(enterSource, isFromOnboarding, isPaymentCardAdded) }
    }

    override fun trackStoreModeBannerClicked(enterSource: StoreModeOnboardingEnterSource) {
        eventLogger.log { paymentCardAddingAddCardClickEvent(enterSource) }
    }

    override fun trackStoreModeStoreSelected(currentStoreGold5Id: StoreGold5Id) {
        eventLogger.log { layerViewEvent(currentStoreGold5Id) }
    }

    override fun trackStoreModeHelpOpened() {
        eventLogger.log { bottomCartClickEvent() }
    }

    override fun trackStoreModeLinkClicked(enterSource: StoreModeOnboardingEnterSource) {
        eventLogger.log { leaveViewEvent(enterSource) }
    }

    override fun trackStoreModeButtonClicked(enterSource: StoreModeOnboardingEnterSource) {
        eventLogger.log { paymentCardAddingChooseClickEvent(enterSource) }
    }

    override fun trackStoreModeAction() {
        eventLogger.log { sendFeedbackClickEvent() }
    }

    override fun trackStoreModeOnboardingSkipped(enterSource: StoreModeOnboardingEnterSource) {
        eventLogger.log { paymentCardSkipClickEvent(enterSource) }
    }

    override fun trackStoreModeRetried() {
        eventLogger.log { bottomStartClickEvent() }
    }

    /**
     * These two events take no arguments and no store id, so their content does not depend on
     * store state.
     */
    private fun positiveEvent() = AEMSCOPositive()
    private fun negativeEvent() = AEMSCONegative()

    /**
     * This takes an already non-null paymentMethod, so callers must resolve null first, as
     * trackStoreModePaymentSelected does with orEmpty.
     */
    private fun paymentFailureEvent(
        paymentMethod: String,
        supplementPaymentMethod: String?,
    ) = AEMSCOPaymentFailure(paymentMethod, supplementPaymentMethod)

    /**
     * This unwraps the id's value directly. It is one of the few factories that does not read
     * currentStoreId, along with layerActivateClickEvent.
     */
    private fun layerViewEvent(store: StoreGold5Id) = AEMSCOLayerView(store.value)

    private fun layerActivateClickEvent(store: StoreGold5Id) = AEMSCOLayerActivateClick(store.value)

    /**
     * The send-feedback and share-app events carry no fields and no store id.
     */
    private fun sendFeedbackClickEvent() = AEMSCOSendFeedbackClick()

    private fun shareAppClickEvent() = AEMSCOShareAppClick()

    /**
     * The store id is the last constructor argument, after the caller-supplied fields. The same
     * order holds in every factory below that takes a source.
     */
    private fun readyToScanClickEvent(
        source: StoreModeOnboardingEnterSource,
        isFromOnboarding: Boolean,
        isPaymentCardAdded: Boolean,
    ) = AEMSCOReadyToScanClick(source.toAnalyticsSource(), isFromOnboarding, isPaymentCardAdded, currentStoreId)

    /**
     * The enter source is converted with toAnalyticsSource before it goes into the event, and this
     * pattern repeats in the factories that follow.
     */
    private fun paymentCardNextClickEvent(source: StoreModeOnboardingEnterSource) =
        AEMSCOPaymentCardNextClick(source.toAnalyticsSource(), currentStoreId)

    private fun paymentCardSkipClickEvent(source: StoreModeOnboardingEnterSource) =
        AEMSCOPaymentCardSkipClick(source.toAnalyticsSource(), currentStoreId)

    private fun paymentCardAddingAddCardClickEvent(source: StoreModeOnboardingEnterSource) =
        AEMSCOPaymentCardAddingAddCardClick(source.toAnalyticsSource(), currentStoreId)

    private fun paymentCardAddingChooseClickEvent(source: StoreModeOnboardingEnterSource) =
        AEMSCOPaymentCardAddingChooseClick(source.toAnalyticsSource(), currentStoreId)

    private fun paymentCardAddingViewEvent(source: StoreModeOnboardingEnterSource, isCardAvailable: Boolean) =
        AEMSCOPaymentCardAddingView(source.toAnalyticsSource(), isCardAvailable, currentStoreId)

    private fun paymentCardAddingCardAssignedEvent(
        source: StoreModeOnboardingEnterSource,
        wasCardScanned: Boolean,
        wasCardAvailable: Boolean,
    ) = AEMSCOPaymentCardAddingCardAssigned(source.toAnalyticsSource(), wasCardScanned, wasCardAvailable, currentStoreId)

    /**
     * These two bottom-bar events carry only the current store id read at build time.
     */
    private fun bottomStartClickEvent() = AEMSCOBottomStartClick(currentStoreId)

    private fun bottomCartClickEvent() = AEMSCOBottomCartClick(currentStoreId)

    /**
     * This is the only factory that converts a screen name, using the private
     * toAnalyticsScreenName mapping below.
     */
    private fun quitEvent(source: StoreModeOnboardingEnterSource, screenName: StoreModeScreenName) =
        AEMSCOQuit(source.toAnalyticsSource(), screenName.toAnalyticsScreenName(), currentStoreId)

    private fun leaveViewEvent(source: StoreModeOnboardingEnterSource) =
        AEMSCOLeaveView(source.toAnalyticsSource(), currentStoreId)

    /**
     * The trailing comma in the parameter list is allowed by Kotlin and changes nothing.
     */
    private fun leaveConfirmClickEvent(source: StoreModeOnboardingEnterSource,) =
        AEMSCOLeaveConfirmClick(source.toAnalyticsSource(), currentStoreId)

    /**
     * The when is used as an expression and has no else branch, so it compiles only while it
     * covers every StoreModeScreenName case. Adding a screen name therefore requires adding a
     * branch here.
     */
    private fun StoreModeScreenName.toAnalyticsScreenName(): AEMSCOScreenName = when(this) {
        StoreModeScreenName.TUTORIAL -> AEMSCOScreenName.TUTORIAL
        StoreModeScreenName.ONBOARDING_LANDING -> AEMSCOScreenName.ONBOARDING_LANDING
        StoreModeScreenName.ONBOARDING_LOCATION_PERMISSION -> AEMSCOScreenName.ONBOARDING_LOCATION_PERMISSION
        StoreModeScreenName.ONBOARDING_PHONE_NUMBER_VERIFICATION -> AEMSCOScreenName.ONBOARDING_PHONE_NUMBER_VERIFICATION
        // This is the one branch that does not map to the same-named constant. SELECT_PAYMENT_CARD
        // becomes ONBOARDING_SELECT_PAYMENT_CARD, while all other branches keep their name.
        StoreModeScreenName.SELECT_PAYMENT_CARD -> AEMSCOScreenName.ONBOARDING_SELECT_PAYMENT_CARD
        StoreModeScreenName.HOME_WITH_STORE -> AEMSCOScreenName.HOME_WITH_STORE
        StoreModeScreenName.HOME_WITHOUT_STORE -> AEMSCOScreenName.HOME_WITHOUT_STORE
        StoreModeScreenName.PRODUCT_SCANNER -> AEMSCOScreenName.PRODUCT_SCANNER
        StoreModeScreenName.CART_MAIN -> AEMSCOScreenName.CART_MAIN
        StoreModeScreenName.CART_ORDER -> AEMSCOScreenName.CART_ORDER
        StoreModeScreenName.CART_STAND_INFORMATION -> AEMSCOScreenName.CART_STAND_INFORMATION
        StoreModeScreenName.CART_QR_CODE_SCANNER -> AEMSCOScreenName.CART_QR_CODE_SCANNER
        StoreModeScreenName.CART_PAYMENT_FAILED_ERROR -> AEMSCOScreenName.CART_PAYMENT_FAILED_ERROR
        StoreModeScreenName.CART_PAYMENT_REJECTED_ERROR -> AEMSCOScreenName.CART_PAYMENT_REJECTED_ERROR
        StoreModeScreenName.CART_SERVICE_NOT_READY_ERROR -> AEMSCOScreenName.CART_SERVICE_NOT_READY_ERROR
        StoreModeScreenName.CART_FISCALIZATION_ERROR -> AEMSCOScreenName.CART_FISCALIZATION_ERROR
        // The branches are a one-to-one mapping, so no two screen names collapse into the same
        // analytics constant.
        StoreModeScreenName.CART_SUCCESS_CONFIRMATION -> AEMSCOScreenName.CART_SUCCESS_CONFIRMATION
    }
}
