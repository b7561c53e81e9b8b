package com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.viewmodel

import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.subscription.SubscriptionActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionState
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageResources
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageUiState

/**
 * Builds the thank-you page's text: an active subscription gets the page's title and subtitle,
 * any other state (a payment still being processed) the secondary ones, whatever the purchase and
 * its payment method.
 */
class SubscriptionThankYouPageStateFactory internal constructor(
    private val resources: SubscriptionThankYouPageResources,
) {
    fun create(
        state: SubscriptionState,
        purchaseType: SubscriptionPurchaseType,
        chosenPaymentMethod: ChosenPaymentMethod?,
    ): SubscriptionThankYouPageUiState =
        when (state) {
            is SubscriptionActiveState ->
                SubscriptionThankYouPageUiState.Content(resources.titleLabel, resources.subtitleLabel)

            else ->
                SubscriptionThankYouPageUiState.Content(resources.secondaryTitleLabel, resources.secondarySubtitleLabel)
        }
}
