package com.velvaren.syvazo.common.navigation.event

import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig

/** A box's product was clicked on a view: open it with that view as the shared element. */
data class OpenBoxProduct(
    val params: SelectProductParams,
    val config: BannerAnalyticsConfig? = null,
    val logAnalytics: Boolean = true,
) : NavigationEvent
