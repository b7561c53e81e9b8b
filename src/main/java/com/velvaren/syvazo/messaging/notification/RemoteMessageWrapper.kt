/*
 * Platform-neutral view of a push message: a string data map plus an optional notification with
 * title, body and image URL.
 */
package com.velvaren.syvazo.messaging.notification

import android.net.Uri

interface RemoteMessageWrapper {

    val data: Map<String, String>

    val notification: Notification?

    interface Notification {

        val body: String?

        val title: String?

        val imageUrl: Uri?
    }

    companion object
}
