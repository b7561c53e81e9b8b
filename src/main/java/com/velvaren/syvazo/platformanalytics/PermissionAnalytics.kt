/*
 * Declares events for the notification permission request, its status and result, the push prompt,
 * and opening permission settings.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.permission.PushPromptContext

interface PermissionAnalytics {

    fun trackPermissionRequest()
    fun trackPermissionStatus(isPermissionGranted: Boolean)
    /**
     * The two flags are independent, so a result can report no change while still granted.
     */
    fun trackPermissionResult(hasPermissionChanged: Boolean, isPermissionGranted: Boolean)

    fun trackPushPromptShown(context: PushPromptContext)
    fun trackPushPromptAccepted(context: PushPromptContext)
    fun trackPushPromptDismissed(context: PushPromptContext)
    fun trackPermissionGranted(isPermissionGranted: Boolean)

    fun trackNotificationsAllowed(isAllowed: Boolean)

    fun trackPermissionSettingsOpened()
}
