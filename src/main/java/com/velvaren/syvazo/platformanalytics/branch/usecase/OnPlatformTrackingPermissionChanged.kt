/*
 * A single-method interface, usable as a lambda, that receives whether tracking is now enabled.
 */
package com.velvaren.syvazo.platformanalytics.branch.usecase

fun interface OnPlatformTrackingPermissionChanged {
    fun onTrackingPermissionChanged(enabled: Boolean)
}
