/*
 * Handles what the online payment screen reports back, and sends all navigation through
 * ModuleNavigator. Fragment results are routed to the navigator by their request code. The failure
 * path opens the payment-fail step for the purchase type held in args. The success path first
 * records an analytics event and then shows the thank-you page in the waiting-for-activation
 * state. The view model keeps no state of its own beyond the injected args.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.viewmodel

import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.subscription.SubscriptionFirstPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionRenewalType
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptionpurchase.ModuleNavigator
import com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.view.SubscriptionOnlinePaymentArgs
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class SubscriptionOnlinePaymentViewModel(
    val args: SubscriptionOnlinePaymentArgs,
    private val moduleNavigator: ModuleNavigator,
    private val subscriptionAnalytics: SubscriptionAnalytics,
) : AutoDisposableViewModel() {

    fun onFragmentResult(result: FragmentResult) {
        // The when has no else branch, so a result with any other request code is dropped without
        // effect.
        when (result.requestCode) {
            "SUBSCRIPTION_THANK_YOU_PAGE" -> moduleNavigator.onThankYouPageResult(result)
            "CURRENT_STEP_CLOSED_TO_OPEN_NEXT_STEP" -> moduleNavigator.onNextStepResult(result)
        }
    }

    /**
     * Always opens the payment-fail step in the current activity (isNewActivity = false), taking
     * the purchase type from args rather than from a parameter.
     */
    fun navigateToNextStep() {
        moduleNavigator.showPaymentFail(
            subscriptionPurchaseType = args.subscriptionPurchaseType, isNewActivity = false
        )
    }

    fun trackPurchaseAndWait(subscriptionPurchaseType: SubscriptionPurchaseType) {
        // The analytics event on each purchase type is nullable; when it is null, nothing is
        // tracked, but the thank-you page below still opens.
        when (subscriptionPurchaseType) {
            is SubscriptionFirstPurchaseType -> subscriptionPurchaseType.firstSubscriptionEvent
                ?.let(subscriptionAnalytics::trackFirstSubscriptionCompleted)
            is SubscriptionRenewalType -> subscriptionPurchaseType.renewalSubscriptionEvent
                ?.let(subscriptionAnalytics::trackRenewalSubscription)
        }
        // Runs after tracking, so the event is sent before the screen changes.
        moduleNavigator.showThankYouPage(
            SubscriptionRequestedState.WAITING_FOR_ACTIVATION,
            subscriptionPurchaseType,
        )
    }
}
