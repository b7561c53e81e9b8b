/*
 * Forwards each push permission change to UpdateMccPushToken, which registers the MCC token when
 * enabled and unregisters it otherwise.
 */
package com.velvaren.syvazo.messaging.mcc

import com.velvaren.syvazo.permission.pushnotification.callback.RunOnPushPermissionChanged
import javax.inject.Inject

class MCCRunOnPushPermissionChanged @Inject constructor(
    private val updateMccPushToken: UpdateMccPushToken
) : RunOnPushPermissionChanged {
    override fun onPermissionChanged(areEnabled: Boolean) {
        updateMccPushToken.updatePushToken(areEnabled)
    }
}
