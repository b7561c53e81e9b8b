package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.viewentity

/** The offers of the premium offer screen, in the backend's order. */
data class SubscriptionOffersViewEntity(
    val items: List<SubscriptionOfferItemViewEntity>,
)
