package com.velvaren.syvazo.domain.product.apprecommendation

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.Destination

/** The subscription of a recommended app: title, subtitle, benefits and where to read or get it. */
data class SyvaZoSubscriptionDetails(
    val title: String,
    val subtitle: MarkupString,
    val benefits: List<MarkupString>,
    val subscriptionDetailsDestination: Destination,
    val remoteApplicationDestination: Destination,
)
