package com.velvaren.syvazo.common.navigation.event

import com.velvaren.syvazo.domain.subscription.SubscriptionSource

/** Open the subscription purchase straight away, for the box that [boxSource] names. */
data class OpenBoxSubscriptionPurchase(val boxSource: SubscriptionSource) : NavigationEvent
