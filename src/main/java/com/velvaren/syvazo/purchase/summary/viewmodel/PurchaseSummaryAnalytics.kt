/*
 * Turns purchase summary events into calls on four analytics trackers. Callers pass the
 * PurchaseSummarySettings and the mode, and each method takes the cart and form settings out of
 * that object before forwarding them. The class holds no state of its own, and each method makes
 * exactly one tracker call.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.subscription.CartSubscriptionConfirmationConfig
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics

class PurchaseSummaryAnalytics(
    private val errorAnalytics: ErrorAnalytics,
    private val paymentAnalytics: PaymentAnalytics,
    private val purchaseAnalytics: PurchaseAnalytics,
    private val subscriptionAnalytics: SubscriptionAnalytics,
) {
    /**
     * Opening the summary screen is reported as checkout started.
     */
    fun trackPurchaseSummaryViewed() {
        purchaseAnalytics.trackCheckoutStarted()
    }

    /**
     * Submitting is sent through trackPurchaseFormViewed with the cart, the form settings and the
     * purchase mode.
     */
    fun trackPurchaseSubmitted(
        settings: PurchaseSummarySettings,
        mode: PurchaseMode,
    ) {
        purchaseAnalytics.trackPurchaseFormViewed(
            cart = settings.cart,
            settings = settings.purchaseFormSettings,
            purchaseMode = mode
        )
    }

    /**
     * This event is sent as a completed BLIK payment, together with whether one-click BLIK was
     * chosen and how many BLIK aliases exist.
     */
    fun trackPurchase(
        settings: PurchaseSummarySettings,
        mode: PurchaseMode,
        orderIds: List<OnlineOrderId>,
        isOneClickBlick: Boolean,
        blikAliasesCount: Int,
    ) {
        purchaseAnalytics.trackBlikPaymentCompleted(
            cart = settings.cart,
            settings = settings.purchaseFormSettings,
            purchaseMode = mode,
            orderIds = orderIds,
            oneClickBlikIsSelected = isOneClickBlick,
            blikAliasesCount = blikAliasesCount
        )
    }

    /** A purchase reaching its thank-you page, with the payment's status and the orders placed. */
    fun trackPurchaseCompleted(
        settings: PurchaseSummarySettings,
        mode: PurchaseMode,
        status: PaymentTransactionStatus,
        orderIds: List<OnlineOrderId>,
    ) {
        purchaseAnalytics.trackPurchaseCompleted(settings.cart, settings.purchaseFormSettings, mode, status, orderIds)
    }

    /**
     * With no card to charge, wasScanned falls back to false and isPaymentCardSaved stays null.
     * With no provider, the null operator matches neither constant, so isPayU and isP24 are both
     * false.
     */
    fun trackNewCardPayment(method: NewCardChosenPaymentMethod) {
        paymentAnalytics.trackPaymentCardCheck(
            wasScanned = method.creditCardToCharge?.wasScanned ?: false,
            isPaymentCardSaved = method.creditCardToCharge?.isSavedToUserAccount,
            isPayU = method.paymentMethod.provider?.operator == PaymentOperator.PAYU,
            isP24 = method.paymentMethod.provider?.operator == PaymentOperator.P24,
        )
    }

    fun trackBlikCodeEntry(isBlickWithCode: Boolean) {
        purchaseAnalytics.trackBlikCodeClicked(isBlickWithCode)
    }

    /**
     * The config's first subscription event is sent.
     */
    fun trackSubscriptionConfirmation(
        config: CartSubscriptionConfirmationConfig,
    ) {
        subscriptionAnalytics.trackFirstSubscriptionCompleted(
            event = config.firstSubscriptionEvent
        )
    }

    /**
     * The exception is built only to be logged and is never thrown, so a missing token is recorded
     * as an error without ending the flow.
     */
    fun trackOneClickBlikTokenMissing() {
        errorAnalytics.logError(IllegalStateException("OneClick BLIK token cannot be null."))
    }
}
