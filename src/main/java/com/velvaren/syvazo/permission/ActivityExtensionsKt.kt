/*
 * Asks ActivityCompat whether an activity should explain a permission, passing its manifest name.
 */
package com.velvaren.syvazo.permission

import android.app.Activity
import androidx.core.app.ActivityCompat

fun Activity.shouldShowRequestPermissionRationale(permission: Permission) : Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(this, permission.manifestName)
}
