/*
 * Passes the manifest name to the Fragment's own String overload, so this does not recurse.
 */
package com.velvaren.syvazo.permission

import androidx.fragment.app.Fragment

fun Fragment.shouldShowRequestPermissionRationale(permission: Permission) : Boolean {
    return shouldShowRequestPermissionRationale(permission.manifestName)
}
