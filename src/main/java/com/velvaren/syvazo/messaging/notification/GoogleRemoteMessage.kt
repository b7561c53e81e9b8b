/*
 * Adapts a Firebase RemoteMessage to RemoteMessageWrapper, passing the data map through and
 * wrapping the notification payload in GoogleNotification on each read.
 */
package com.velvaren.syvazo.messaging.notification

import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.velvaren.syvazo.messaging.notification.RemoteMessageWrapper.Notification

class GoogleRemoteMessage(val message: RemoteMessage) : RemoteMessageWrapper {

    override val data: Map<String, String>
        get() = message.data

    override val notification: Notification?
        get() = message.notification?.let(::GoogleNotification)

    data class GoogleNotification(val notification: RemoteMessage.Notification) : Notification {

        override val body: String?
            get() = notification.body

        override val title: String?
            get() = notification.title

        override val imageUrl: Uri?
            get() = notification.imageUrl
    }
}
