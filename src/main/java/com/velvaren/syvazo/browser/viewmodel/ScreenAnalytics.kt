/*
 * Bundles the app link, box, dynamic screen and Ixlera analytics into one injectable value, and
 * Koin creates a new instance on each request.
 */
package com.velvaren.syvazo.browser.viewmodel

import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.platformanalytics.AppLinkAnalytics
import com.velvaren.syvazo.platformanalytics.DynamicScreenAnalytics
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics

import org.koin.core.annotation.Factory

@Factory
data class ScreenAnalytics(
    val appLink: AppLinkAnalytics,
    val box: BoxAnalytics,
    val dynamicScreen: DynamicScreenAnalytics,
    val ixlera: IxleraAnalytics,
)
