package com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel

import com.velvaren.syvazo.permission.PermissionManager

/**
 * What the user does on the enroll sheet: turn notifications on (with the sheet's own
 * [PermissionManager], which asks for the runtime permission) or dismiss it.
 */
internal sealed interface EnrollPushNotificationsAction {
    data class EnableClick(val permissionManager: PermissionManager) : EnrollPushNotificationsAction

    data object DismissClick : EnrollPushNotificationsAction
}
