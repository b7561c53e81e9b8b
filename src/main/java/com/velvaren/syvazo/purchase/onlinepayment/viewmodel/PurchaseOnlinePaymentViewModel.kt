/*
 * Turns the result of an online payment into navigation to the thank-you page. The domain values
 * it forwards come from PurchaseOnlinePaymentArgs. When the args hold a subscription confirmation
 * config, it also reports a first-subscription event.
 */
package com.velvaren.syvazo.purchase.onlinepayment.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs

internal class PurchaseOnlinePaymentViewModel(
    private val args: PurchaseOnlinePaymentArgs,
    private val moduleNavigator: ModuleNavigator,
    private val subscriptionAnalytics: SubscriptionAnalytics,
) : AutoDisposableViewModel() {

    /**
     * Every status, successful or not, opens the thank-you page, and the status is passed along
     * with it. traditionalBankTransferInfo is always null on this path.
     */
    fun handlePaymentTransactionStatus(status: PaymentTransactionStatus) {
        moduleNavigator.showThankYouPage(
            PurchaseThankYouPageArgs(
                paymentTransactionStatus = status,
                cartSubscriptionConfirmationConfig = args.domainCartSubscriptionConfirmationConfig,
                analyticsPaymentSource = args.purchaseAnalyticsPaymentSource,
                chosenPaymentMethod = args.domainChosenPaymentMethod,
                supplementPaymentMethod = args.domainSupplementPaymentMethod,
                traditionalBankTransferInfo = null,
                paymentId = args.domainPaymentId,
                orderIds = args.onlineOrderIds,
                permissionNotificationPrompt = args.domainNotificationPermissionPrompt
            )
        )

        // This runs after navigation and for any status. It tracks only when a config is present
        // and its firstSubscriptionEvent is not null.
        args.domainCartSubscriptionConfirmationConfig?.let { config ->
            config.firstSubscriptionEvent?.let { subscriptionAnalytics.trackFirstSubscriptionCompleted(it) }
        }
    }
}
