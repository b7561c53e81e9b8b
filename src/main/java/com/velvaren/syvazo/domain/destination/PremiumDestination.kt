package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.subscription.SubscriptionSource

/** Opens the premium screen, with its subscriptionSource. */
data class PremiumDestination(
    val subscriptionSource: SubscriptionSource,
) : Destination
