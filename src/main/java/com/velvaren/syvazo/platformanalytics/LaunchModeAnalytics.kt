/*
 * Declares how the app was launched: default, deep link, UTM campaign with its three fields,
 * notification, a BranchAnalyticsDTO, or an app link URL.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.analytics.BranchAnalyticsDTO
import com.velvaren.syvazo.domain.notification.Notification
import java.net.URL

interface LaunchModeAnalytics {
    fun onDefaultLaunch()
    fun onDeepLinkLaunch()
    fun onUtmLaunch(utmCampaign: String, utmMedium: String, utmSource: String)
    fun onNotificationLaunch(notification: Notification)
    fun onBranchLaunch(dto: BranchAnalyticsDTO)
    fun onAppLinkLaunch(appLink: URL)
}
