package com.velvaren.syvazo.common.navigation.event

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.navigation.SelectedProduct

/** A box's product was clicked with no view to animate from: open it plainly. */
data class OpenBoxProductWithoutView(
    val selectedProduct: SelectedProduct,
    val config: BannerAnalyticsConfig? = null,
    val logAnalytics: Boolean = true,
) : NavigationEvent
