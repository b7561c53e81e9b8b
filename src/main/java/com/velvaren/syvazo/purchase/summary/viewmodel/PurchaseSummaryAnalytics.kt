package com.velvaren.syvazo.purchase.summary.viewmodel

import com.velvaren.syvazo.domain.order.OrderId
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
     * Opening the summary is reported as the start of checkout.
     */
    fun trackPurchaseSummaryViewed() {
        purchaseAnalytics.trackCheckoutStarted()
    }

    /**
     * Submission is reported through the purchase-form-viewed event, using the cart and form
     * settings held in settings.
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
     * Reported as a completed BLIK payment event for any call. isOneClickBlick and
     * blikAliasesCount are forwarded unchanged.
     */
    fun trackPurchase(
        settings: PurchaseSummarySettings,
        mode: PurchaseMode,
        orderIds: List<OrderId>,
        isOneClickBlick: Boolean,
        blikAliasesCount: Int,
    ) {
        purchaseAnalytics.trackBlikPaymentCompleted(
            cart = settings.cart,
            settings = settings.purchaseFormSettings,
            purchaseMode = mode,
            orderIds = orderIds,
            isOneClickBlick = isOneClickBlick,
            blikAliasesCount = blikAliasesCount
        )
    }

    fun trackNewCardPayment(method: NewCardChosenPaymentMethod) {
        paymentAnalytics.trackPaymentCardCheck(
            provider = method.paymentMethod.provider,
            isOneClickCard = method.isOneClickCard,
            isWebView = method.isWebView,
            shouldSaveCardInformation = method.shouldSaveCardInformation,
        )
    }

    fun trackBlikCodeEntry(isBlickWithCode: Boolean) {
        purchaseAnalytics.trackBlikCodeClicked(isBlickWithCode)
    }

    /**
     * The config's subscriptionId is sent as the fallback subscription id.
     */
    fun trackSubscriptionConfirmation(
        config: CartSubscriptionConfirmationConfig,
    ) {
        subscriptionAnalytics.trackFirstSubscriptionCompleted(
            fallbackSubscriptionId = config.subscriptionId
        )
    }

    /**
     * Nothing is thrown here. A new IllegalStateException is only handed to error analytics to
     * record the missing token.
     */
    fun trackOneClickBlikTokenMissing() {
        errorAnalytics.trackError(IllegalStateException("OneClick BLIK token cannot be null."))
    }
}
