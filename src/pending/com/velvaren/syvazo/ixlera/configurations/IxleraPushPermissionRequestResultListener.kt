/*
 * Forwards each push-permission request outcome to IxleraManager, so its stored permission state
 * tracks whether the user granted or denied access.
 */
package com.velvaren.syvazo.ixlera.configurations

import com.velvaren.syvazo.messaging.ixlera.IxleraManager
import com.velvaren.syvazo.permission.pushnotification.callback.IPushPermissionRequestResultListener

class IxleraPushPermissionRequestResultListener(
    private val ixleraManager: IxleraManager,
) : IPushPermissionRequestResultListener {

    override fun onPushPermissionRequestResult(isGranted: Boolean) {
        ixleraManager.updatePushPermission(isGranted)
    }
}
