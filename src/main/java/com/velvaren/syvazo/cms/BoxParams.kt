/*
 * Groups what a CMS box is built with: its actions, content provider and hadoopPageType, plus an
 * analytics config, selected product, ad screen and position, each of which may be null.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.ui.lists.BoxContentProvider

data class BoxParams(
    val actions: BoxActions,
    val contentProvider: BoxContentProvider,
    val analyticsConfig: BannerAnalyticsConfig?,
    val selectedProduct: SelectedProduct?,
    val adScreen: AdScreen?,
    val boxPosition: Int?,
    val hadoopPageType: BoxPageType
)
