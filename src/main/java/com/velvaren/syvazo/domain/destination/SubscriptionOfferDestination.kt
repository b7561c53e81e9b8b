package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.subscription.SubscriptionSource

/** Opens the subscription offer screen, with its source. */
data class SubscriptionOfferDestination(
    val source: SubscriptionSource,
) : Destination
