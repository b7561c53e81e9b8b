/*
 * Holds the subscription variant picked in a cart together with its consents.
 */
package com.velvaren.syvazo.domain.purchase.cart.subscription

import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant

data class CartSubscription(
    val chosenVariant: SubscriptionVariant,
    val consents: List<Consent>
)
