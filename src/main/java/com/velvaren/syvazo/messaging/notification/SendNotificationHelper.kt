/*
 * Posts notifications on a single app channel: showNotification gets the system
 * NotificationManager, makes sure the channel exists, then posts under one fixed ID.
 */
package com.velvaren.syvazo.messaging.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.messaging.R

class SendNotificationHelper(val context: Context) {

    fun ensureChannel(notificationManager: NotificationManager) {
        val notificationChannel = createChannel()
        val notificationChannels = notificationManager.notificationChannels

        // Channels are compared by equality, so the channel is created only when no registered
        // channel equals the one just built.
        if (!notificationChannels.contains(notificationChannel)) {
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    fun createChannel(): NotificationChannel {
        return NotificationChannel(
            CHANNEL_ID,
            Label.fromResource(R.string.notification_channel_name).resolve(context),
            NotificationManager.IMPORTANCE_DEFAULT
        )
    }

    fun showNotification(notification: Notification) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                ?: return
        ensureChannel(notificationManager)
        // Because the ID is fixed, each new notification replaces the one already shown.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val NOTIFICATION_ID = 127
        private const val CHANNEL_ID = "VELVAREN_CHANNEL_ID"
    }
}
