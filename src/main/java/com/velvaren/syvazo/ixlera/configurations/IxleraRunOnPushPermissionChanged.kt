/*
 * Reacts to a change in push permission by passing the new state to the Ixlera manager and then
 * tracking it through Ixlera analytics.
 */
package com.velvaren.syvazo.ixlera.configurations

import com.velvaren.syvazo.messaging.ixlera.IxleraManager
import com.velvaren.syvazo.permission.pushnotification.callback.RunOnPushPermissionChanged
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics

class IxleraRunOnPushPermissionChanged(
    private val ixleraAnalytics: IxleraAnalytics,
    private val ixleraManager: IxleraManager,
) : RunOnPushPermissionChanged {

    override fun onPermissionChanged(areEnabled: Boolean) {
        // The manager is updated before the analytics event is sent, and both get the same flag.
        ixleraManager.setPushPermission(areEnabled)
        ixleraAnalytics.trackPushNotificationChange(areEnabled)
    }
}
