/*
 * Callback receiving the current push-permission state as a single boolean.
 */
package com.velvaren.syvazo.permission.pushnotification.callback

fun interface RunOnPushPermissionChanged {
    fun onPermissionChanged(areEnabled: Boolean)
}
