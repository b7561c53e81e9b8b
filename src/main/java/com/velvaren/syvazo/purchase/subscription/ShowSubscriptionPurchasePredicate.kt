/*
 * Tests an offer by its state alone. It returns true only for PURCHASE_SUBSCRIPTION and
 * EARLY_RENEWAL_SUBSCRIPTION, and false for every other state.
 */
package com.velvaren.syvazo.purchase.subscription

import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOfferState

class ShowSubscriptionPurchasePredicate : (CartSubscriptionOffer) -> Boolean {

    override fun invoke(offer: CartSubscriptionOffer): Boolean = offer.state.isPurchaseSubscriptionState()

    /**
     * A new two-element set is built on every call, and membership is decided by equality.
     */
    private fun CartSubscriptionOfferState.isPurchaseSubscriptionState(): Boolean = this in setOf(
        CartSubscriptionOfferState.PURCHASE_SUBSCRIPTION,
        CartSubscriptionOfferState.EARLY_RENEWAL_SUBSCRIPTION
    )
}
