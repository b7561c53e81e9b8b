/*
 * Turns a received push message into a system notification. displayMessage goes on only when the
 * message has a notification part; showNotification then builds a standard notification from its
 * title, body and an optional bitmap, and passes it to the helper. The tap action is an activity
 * PendingIntent whose Intent comes from the intent factory, fed with the title and with values
 * read from the message's data map. The bitmap is fetched synchronously while the notification is
 * built, so the calling thread waits for it, and errors passed to the load callback are sent to
 * error analytics.
 */
package com.velvaren.syvazo.messaging.usecase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.velvaren.syvazo.common.navigation.AppNotificationIntentFactory
import com.velvaren.syvazo.image.ImageManager
import com.velvaren.syvazo.messaging.notification.RemoteMessageWrapper
import com.velvaren.syvazo.messaging.notification.SendNotificationHelper
import com.velvaren.syvazo.messaging.notification.builder.StandardNotificationBuilder
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

/**
 * Keeps no per-message state, so one instance can display any number of messages.
 */
class DisplayNotification(
    private val context: Context,
    private val helper: SendNotificationHelper,
    private val factory: AppNotificationIntentFactory,
    private val logger: ErrorAnalytics
) {
    fun displayMessage(message: RemoteMessageWrapper) {
        // A message without a notification part stops here: nothing is shown and nothing is
        // logged.
        message.notification?.let {
            showNotification(it, message.data)
        }
    }

    private fun showNotification(notification: RemoteMessageWrapper.Notification, data: Map<String, String>) {
        // Arguments are evaluated in order, so the image is fetched before the PendingIntent is
        // created, and both finish before the helper is called. A null imageUrl or a failed load
        // gives image = null.
        helper.showNotification(
            StandardNotificationBuilder().buildNotification(
                context,
                title = notification.title,
                body = notification.body,
                image = notification.imageUrl?.toString()?.let { loadImage(it) },
                pendingIntent = createPendingIntent(data, notification.title)
            )
        )
    }

    private fun loadImage(imageUrl: String): Bitmap? {
        // The lambda runs on a load error. It wraps the exception's text and the URL in a new
        // Throwable, so the logged stack trace starts here rather than at the original failure.
        return ImageManager.loadBitmap(context, imageUrl) { exception ->
            logger.logError(Throwable("$exception imageUrl: $imageUrl"))
        }
    }

    private fun createPendingIntent(data: Map<String, String>, notificationTitle: String?): PendingIntent {
        // Every notification uses request code 0. With FLAG_UPDATE_CURRENT, an existing
        // PendingIntent whose Intent matches this one (same action, data and component; extras are
        // ignored) is reused, and its extras are replaced by these. FLAG_IMMUTABLE stops whoever
        // fires the intent from filling in more Intent fields.
        return PendingIntent.getActivity(
            context,
            0,
            createIntent(data, notificationTitle),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createIntent(data: Map<String, String>, notificationTitle: String?): Intent {
        // Map keys are case-sensitive. "campaign" and "destinationUrl" are read in lower camel
        // case, and "ActionUrl" and "PushUuid" with a capital first letter.
        val campaign = data["campaign"]
        val destinationUrl = data["destinationUrl"]
        val actionUrl = data["ActionUrl"]
        val pushUuid = data["PushUuid"]
        // destinationUrl is used when it is non-empty and ActionUrl otherwise. For example, data
        // with no destinationUrl but an ActionUrl sends the ActionUrl, and data with neither sends
        // null.
        return factory.create(
            notificationTitle,
            campaign,
            if (destinationUrl.isNullOrEmpty()) actionUrl else destinationUrl,
            pushUuid
        )
    }

}
