package com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.viewmodel

import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccount

/**
 * What the subscription thank-you page is told to do: go on shopping, show the benefits, report a
 * failed payment, or ask for the loyalty account's missing details.
 */
sealed interface SubscriptionThankYouPageEvent {
    data object ContinuePurchase : SubscriptionThankYouPageEvent

    data object ShowBenefits : SubscriptionThankYouPageEvent

    data object OpenPaymentError : SubscriptionThankYouPageEvent

    data class OpenLoyaltyDetailsForm(val account: CompleteLoyaltyAccount) : SubscriptionThankYouPageEvent
}
