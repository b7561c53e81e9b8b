/*
 * Turns abandoned-cart values stored in a WorkManager Data object into a notification whose tap
 * opens either a coupon screen or a URL screen, then hands layout and styling to
 * StandardNotificationBuilder.
 */
package com.velvaren.syvazo.messaging.notification.builder

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Data
import com.velvaren.syvazo.common.navigation.AppNotificationIntentFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CartReminderNotificationBuilder : KoinComponent {

    private val intentFactory: AppNotificationIntentFactory by inject()

    fun buildNotification(
        context: Context,
        scheduledTimeInHours: Int,
        abandonedCartData: Data
    ): Notification {
        // Any key absent from the Data yields null, and a null title or message is passed through
        // rather than rejected.
        val title = abandonedCartData.getString("ABANDONED_CART_NOTIFICATION_TITLE")
        val message = abandonedCartData.getString("ABANDONED_CART_NOTIFICATION_MESSAGE")
        val destinationUrl = abandonedCartData.getString("ABANDONED_CART_NOTIFICATION_DESTINATION_URL")
        val coupon = abandonedCartData.getString("ABANDONED_CART_NOTIFICATION_COUPON")

        // A present coupon selects the coupon intent even when the URL is null; without a coupon,
        // only the URL is used.
        val intent: Intent = if (coupon != null) {
            intentFactory.createCouponIntent(coupon, destinationUrl)
        } else {
            intentFactory.createUrlIntent(destinationUrl)
        }
        intent.putExtra("SCHEDULE_POLICY_TIME_IN_HOURS", scheduledTimeInHours)
        // With a fixed request code and FLAG_UPDATE_CURRENT, a later reminder with an equal intent
        // reuses the existing PendingIntent and replaces its extras, such as the scheduled hours.
        val pendingIntent = PendingIntent.getActivity(
            context,
            131120182,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return StandardNotificationBuilder().buildNotification(
            context = context,
            title = title,
            body = message,
            image = null,
            pendingIntent = pendingIntent
        )
    }
}
