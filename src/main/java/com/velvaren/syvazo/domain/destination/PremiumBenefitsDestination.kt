package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.subscription.SubscriptionSource

/** Opens the premium benefits screen, with its subscriptionSource. */
data class PremiumBenefitsDestination(
    val subscriptionSource: SubscriptionSource,
) : Destination
