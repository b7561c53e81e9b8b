/*
 * Bundles the callbacks a rotator hands to each banner for reporting views and clicks.
 */
package com.velvaren.syvazo.ui.lists.rotator.action

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.Banner

data class BannerActions(
    val onRotatorView: () -> Unit,
    val onBannerView: (Banner, BannerAnalyticsConfig) -> Unit,
    val onBannerClick: (Banner, BannerAnalyticsConfig) -> Unit
)
