package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer

/** One offer row: the offer, its title and price texts and whether it is chosen at the start. */
data class SubscriptionOfferItemViewEntity(
    val offer: SubscriptionOffer,
    val title: Label,
    val price: Label,
    val isPreselected: Boolean,
)
