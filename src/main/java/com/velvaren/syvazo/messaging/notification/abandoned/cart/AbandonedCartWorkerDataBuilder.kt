/*
 * Builds the WorkManager input for the abandoned-cart worker. The policy's delivery time in hours
 * is always included. Title, message and destination URL come either from the loaded coupon
 * notification, together with its coupon value, or, when AbandonedCartCouponNotificationChecker
 * refuses, from string resources and the cart destination.
 */
package com.velvaren.syvazo.messaging.notification.abandoned.cart

import android.content.Context
import androidx.work.Data
import com.velvaren.syvazo.domain.destination.CartDestination
import com.velvaren.syvazo.messaging.R
import com.velvaren.syvazo.messaging.notification.abandoned.coupon.AbandonedCartCouponNotificationChecker
import com.velvaren.syvazo.messaging.notification.abandoned.coupon.AbandonedCartCouponNotificationHolder
import com.velvaren.syvazo.messaging.notification.policy.SchedulePolicy

class AbandonedCartWorkerDataBuilder(
    val context: Context,
    val abandonedCartCouponNotificationChecker: AbandonedCartCouponNotificationChecker
) {

    fun buildInputData(schedulePolicy: SchedulePolicy): Data {
        val builder = Data.Builder()
        builder.putInt("SCHEDULE_POLICY_TIME_IN_HOURS", schedulePolicy.deliveryTimeInHours)
        if (abandonedCartCouponNotificationChecker.canShowNotification()) {
            // The holder is read again after the check and can have been cleared in between; if it
            // is null here, only the hours value is written.
            val notification = AbandonedCartCouponNotificationHolder.getNotification()
            if (notification != null) {
                builder.putString(
                    "ABANDONED_CART_NOTIFICATION_TITLE",
                    notification.title
                )
                builder.putString(
                    "ABANDONED_CART_NOTIFICATION_MESSAGE",
                    notification.message
                )
                // The URL is null when the coupon notification has no destination.
                builder.putString(
                    "ABANDONED_CART_NOTIFICATION_DESTINATION_URL",
                    notification.destination?.url
                )
                builder.putString(
                    "ABANDONED_CART_NOTIFICATION_COUPON",
                    notification.couponValue
                )
            }
        } else {
            // The fallback writes no ABANDONED_CART_NOTIFICATION_COUPON entry.
            builder.putString(
                "ABANDONED_CART_NOTIFICATION_TITLE",
                context.getString(R.string.abandoned_cart_notification_title)
            )
            builder.putString(
                "ABANDONED_CART_NOTIFICATION_MESSAGE",
                context.getString(R.string.abandoned_cart_notification_message)
            )
            builder.putString(
                "ABANDONED_CART_NOTIFICATION_DESTINATION_URL",
                CartDestination.url
            )
        }
        return builder.build()
    }
}
