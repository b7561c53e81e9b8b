/*
 * Reacts to an intent carrying an abandoned-cart notification type. When the type matches and a
 * schedule policy time is stored, it removes that stored time, reports the coupon removal to
 * analytics and records the current time. That recorded time is what
 * AbandonCartNotificationScheduler.isCooldownElapsed measures its seven days from.
 */
package com.velvaren.syvazo.messaging.notification.abandoned.cart

import android.content.Intent
import com.velvaren.syvazo.domain.notification.NotificationType
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import java.util.Calendar

class AbandonedCartNotificationConsumer(
    val purchaseAnalytics: PurchaseAnalytics,
    val persistentStateDao: PlatformPersistentStateDao
) {

    fun handleIntent(intent: Intent) {
        val notificationTypeValue =
            intent.getStringExtra("NOTIFICATION_TYPE_KEY")
        // A missing type extra gives null, which isAbandonedCartType rejects.
        val notificationType =
            notificationTypeValue?.let { NotificationType.fromValue(it, NotificationType.PUSH) }
        if (isAbandonedCartType(notificationType)) {
            val abandonedCartCoupon =
                intent.getStringExtra("ABANDONED_CART_NOTIFICATION_COUPON")
            val policyTimeInMillis =
                persistentStateDao.getIntOrNull("SCHEDULE_POLICY_TIME_IN_HOURS")
            // The stored value is removed once consumed, so a repeated intent finds null here and
            // changes nothing.
            if (policyTimeInMillis != null) {
                scheduleNextNotification(
                    policyTimeInMillis.toInt(),
                    notificationType,
                    abandonedCartCoupon
                )
            }
        }
    }

    fun isAbandonedCartType(notificationType: NotificationType?): Boolean {
        return notificationType == NotificationType.ABANDONED_CART ||
            notificationType == NotificationType.ABANDONED_CART_WITH_COUPON
    }

    fun scheduleNextNotification(
        scheduledTimeInMillis: Int,
        notificationType: NotificationType?,
        abandonedCartCoupon: String?
    ) {
        persistentStateDao.remove("SCHEDULE_POLICY_TIME_IN_HOURS")
        // The coupon is reported only for ABANDONED_CART_WITH_COUPON; the plain abandoned-cart
        // type reports null.
        purchaseAnalytics.trackCouponRemoved(
            scheduledTimeInMillis,
            if (notificationType == NotificationType.ABANDONED_CART_WITH_COUPON) abandonedCartCoupon else null
        )
        persistentStateDao.putLong(
            "ABANDONED_CART_LAST_NOTIFICATION_TIME_IN_MILIS",
            Calendar.getInstance().timeInMillis
        )
    }
}
