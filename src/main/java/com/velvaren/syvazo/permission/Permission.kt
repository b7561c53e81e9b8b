package com.velvaren.syvazo.permission

import android.Manifest

/**
 * A runtime permission that the app asks for, by its manifest name.
 */
enum class Permission(val manifestName: String) {
    CAMERA(Manifest.permission.CAMERA),
    GPS(Manifest.permission.ACCESS_FINE_LOCATION),
    NOTIFICATION("android.permission.POST_NOTIFICATIONS"),
    WRITE_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    READ_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
}
