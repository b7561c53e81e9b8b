package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource

/** Opens the subscription renewal screen, with its source. */
data class SubscriptionRenewalDestination(
    val source: SubscriptionRenewalSource,
) : Destination
