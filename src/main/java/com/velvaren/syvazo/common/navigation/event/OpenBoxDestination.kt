package com.velvaren.syvazo.common.navigation.event

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.destination.Destination

/** A box was clicked: open its [destination], tracked with the banner's [config] when there is one. */
data class OpenBoxDestination(
    val destination: Destination,
    val config: BannerAnalyticsConfig? = null,
) : NavigationEvent
