/*
 * Sends the current notification permission status to analytics through trackPermissionStatus.
 */
package com.velvaren.syvazo.permission.pushnotification.usecase

import com.velvaren.syvazo.platformanalytics.PermissionAnalytics

internal class UpdatePushPermissionUserProperty(
    private val analytics: PermissionAnalytics
) {
    fun update(areEnabled: Boolean) {
        analytics.trackPermissionStatus(areEnabled)
    }
}
