/*
 * Tests an offer by its state alone and returns true only for LATE_RENEWAL_SUBSCRIPTION, a state
 * outside the set checked by ShowSubscriptionPurchasePredicate.
 */
package com.velvaren.syvazo.purchase.subscription

import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOfferState

class ShowSubscriptionRenewalPredicate : (CartSubscriptionOffer) -> Boolean {

    override fun invoke(offer: CartSubscriptionOffer): Boolean = offer.state.isLateRenewalState()

    private fun CartSubscriptionOfferState.isLateRenewalState(): Boolean = this == CartSubscriptionOfferState.LATE_RENEWAL_SUBSCRIPTION
}
