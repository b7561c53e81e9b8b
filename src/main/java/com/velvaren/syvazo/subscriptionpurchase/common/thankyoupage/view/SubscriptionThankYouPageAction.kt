package com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view

/**
 * What the user does on the subscription thank-you page: opens the benefits, or goes on shopping.
 */
sealed interface SubscriptionThankYouPageAction {
    data object OnShowBenefitsClick : SubscriptionThankYouPageAction

    data object OnContinuePurchaseClick : SubscriptionThankYouPageAction
}
