/*
 * Builds an auto-cancelling notification on the VELVAREN_CHANNEL_ID channel with the app colour
 * and small icon, adding a big-picture style only when an image is given.
 */
package com.velvaren.syvazo.messaging.notification.builder

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.velvaren.syvazo.messaging.R

class StandardNotificationBuilder {

    fun buildNotification(
        context: Context,
        title: String?,
        body: String?,
        image: Bitmap?,
        pendingIntent: PendingIntent
    ): Notification {
        val builder = NotificationCompat.Builder(context, "VELVAREN_CHANNEL_ID")
            .setContentTitle(title)
            .setColor(ContextCompat.getColor(context, R.color.notification_color))
            .setContentText(body)
            .setContentIntent(pendingIntent)
        // With an image, the bitmap shows as the large icon while collapsed; passing null to
        // bigLargeIcon hides it when expanded so the picture is not shown twice.
        image?.let {
            builder.setLargeIcon(it)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(it)
                        .bigLargeIcon(null as Bitmap?)
                )
        }
        return builder.setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .build()
    }
}
