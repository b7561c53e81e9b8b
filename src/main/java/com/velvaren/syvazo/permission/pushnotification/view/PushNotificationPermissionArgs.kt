/*
 * Parcelable argument that carries the source which triggered the push-notification permission
 * view, so it can travel in an Android parcel.
 */
package com.velvaren.syvazo.permission.pushnotification.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.permission.PushNotificationPermissionSource
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PushNotificationPermissionArgs(
    val source: PushNotificationPermissionSource
) : Parcelable
