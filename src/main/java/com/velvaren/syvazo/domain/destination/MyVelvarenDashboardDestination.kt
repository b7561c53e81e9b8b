package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.subscription.SubscriptionSource

/** Opens the my velvaren dashboard screen, with its subscriptionSource. */
data class MyVelvarenDashboardDestination(
    val subscriptionSource: SubscriptionSource,
) : Destination
