/*
 * Single-method callback, usable as a lambda, for a granted permission.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll

fun interface EnrollPushNotificationsListener {
    fun onPermissionGranted()
}
