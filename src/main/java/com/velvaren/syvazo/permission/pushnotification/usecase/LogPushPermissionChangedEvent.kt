/*
 * Change action that reports the new notification permission to analytics through
 * trackNotificationsAllowed. ExecutePushPermissionChangedActions invokes it with the new enabled
 * flag.
 */
package com.velvaren.syvazo.permission.pushnotification.usecase

import com.velvaren.syvazo.permission.pushnotification.callback.RunOnPushPermissionChanged
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics

internal class LogPushPermissionChangedEvent(
    private val analytics: PermissionAnalytics
) : RunOnPushPermissionChanged {
    override fun onPermissionChanged(areEnabled: Boolean) {
        analytics.trackNotificationsAllowed(areEnabled)
    }
}
