package com.velvaren.syvazo.domain.purchase.cart.subscription

/** What a cart's subscription offer is for: a first purchase or an early or late renewal. */
enum class CartSubscriptionOfferState {
    PURCHASE_SUBSCRIPTION,
    EARLY_RENEWAL_SUBSCRIPTION,
    LATE_RENEWAL_SUBSCRIPTION
}
