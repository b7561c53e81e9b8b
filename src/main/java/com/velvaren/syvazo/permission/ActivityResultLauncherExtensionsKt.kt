/*
 * Lets a string permission launcher start from a Permission's manifest name.
 */
package com.velvaren.syvazo.permission

import androidx.activity.result.ActivityResultLauncher

fun ActivityResultLauncher<String>.launch(permission: Permission) = launch(permission.manifestName)
