/*
 * Checks a Permission through ContextCompat by its manifest name, and the boolean form compares
 * that status with PERMISSION_GRANTED.
 */
package com.velvaren.syvazo.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun checkPermissionStatus(context: Context, permission: Permission) =
    ContextCompat.checkSelfPermission(context, permission.manifestName)

fun isPermissionGranted(context: Context, permission: Permission) =
    checkPermissionStatus(context, permission) == PackageManager.PERMISSION_GRANTED
