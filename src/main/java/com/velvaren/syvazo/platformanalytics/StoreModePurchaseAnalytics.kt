/*
 * Events of a store mode purchase, from scanning codes through checkout and payment to a failed
 * cart or leaving. Every event takes the onboarding enter source as its first argument. Most
 * events also carry either a session id or the whole store cart. A chosen payment method name is
 * added where one applies.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.analytics.ErrorType
import com.velvaren.syvazo.domain.store.msco.analytics.StoreModeLeaveLocation
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreOrderPaymentSettings
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource

/** Analytics events of a purchase made in store mode. */
interface StoreModePurchaseAnalytics {
    /**
     * The session id may be null here, as in the scanning failure and item scanner events, so
     * these can be reported without a session.
     */
    fun trackTypeBarcodeClick(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId?
    )
    fun trackBeginCheckout(enterSource: StoreModeOnboardingEnterSource, cart: StoreCart)
    /**
     * Needs a session id, as the cart failure and leave events do, along with the added local cart
     * item.
     */
    fun trackAddToCart(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId,
        cartItem: LocalStoreCartItem
    )
    fun trackPurchase(
        enterSource: StoreModeOnboardingEnterSource,
        cart: StoreCart,
        paymentSettings: StoreOrderPaymentSettings
    )
    /**
     * The error type and payment method name are both required, and the back to cart event takes
     * the same arguments.
     */
    fun trackCartFailed(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId,
        errorType: ErrorType,
        chosenPaymentMethodName: String
    )
    /**
     * Carries no session or cart, only the enter source and payment method name.
     */
    fun trackContinueShopping(
        enterSource: StoreModeOnboardingEnterSource,
        chosenPaymentMethodName: String
    )
    /**
     * The only event whose payment method name may be null.
     */
    fun trackPaymentView(
        enterSource: StoreModeOnboardingEnterSource,
        cart: StoreCart,
        chosenPaymentMethodName: String?
    )
    /**
     * Takes the same arguments as trackStandInstructionView: the cart, the invoice flag and the
     * payment method name.
     */
    fun trackQRScannerMode(
        enterSource: StoreModeOnboardingEnterSource,
        cart: StoreCart,
        isInvoiceRequired: Boolean,
        chosenPaymentMethodName: String
    )
    fun trackScanningFailed(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId?,
        barcode: Barcode
    )
    /**
     * Carries nothing but the enter source.
     */
    fun trackCartEmptyView(enterSource: StoreModeOnboardingEnterSource)
    fun trackCartFailedBackToCartClick(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId,
        errorType: ErrorType,
        chosenPaymentMethodName: String
    )
    /**
     * The error type may be null here, unlike in the two cart failure events.
     */
    fun trackLeaveClick(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId,
        errorType: ErrorType?,
        location: StoreModeLeaveLocation,
        chosenPaymentMethodName: String
    )
    fun trackStandInstructionView(
        enterSource: StoreModeOnboardingEnterSource,
        cart: StoreCart,
        isInvoiceRequired: Boolean,
        chosenPaymentMethodName: String
    )
    fun trackItemScannerMode(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId?
    )
}
