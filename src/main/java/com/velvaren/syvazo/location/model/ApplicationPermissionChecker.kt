package com.velvaren.syvazo.location.model

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.isPermissionGranted

class ApplicationPermissionChecker(private val contextWrapper: ApplicationContextWrapper) {

    /**
     * @return whether given permission is granted
     */
    fun hasPermission(permission: Permission): Boolean {
        // Checked on every call and never cached, so a permission granted or revoked later shows
        // up in the next result.
        return isPermissionGranted(contextWrapper.context, permission)
    }

    /**
     * @return whether GPS permission is granted
     */
    fun hasGpsPermission() = hasPermission(Permission.GPS)
}
