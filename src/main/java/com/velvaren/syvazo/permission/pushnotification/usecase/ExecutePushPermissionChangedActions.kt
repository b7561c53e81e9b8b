/*
 * Fans one permission-change result out to the vararg actions, calling each in the order it was
 * passed; with no actions it does nothing.
 */
package com.velvaren.syvazo.permission.pushnotification.usecase

import com.velvaren.syvazo.permission.pushnotification.callback.RunOnPushPermissionChanged

internal class ExecutePushPermissionChangedActions(
    private vararg val actions: RunOnPushPermissionChanged
) {
    fun runActions(granted: Boolean) {
        actions.forEach { action ->
            action.onPermissionChanged(granted)
        }
    }
}
