package com.velvaren.syvazo.domain.destination

/** Opens the subscription premium benefits screen. */
object SubscriptionPremiumBenefitsDestination : Destination
