package com.velvaren.syvazo.androidplatformanalytics.internal.launch

import com.velvaren.syvazo.domain.notification.AbandonedCartNotification
import com.velvaren.syvazo.domain.notification.AbandonedCartWithCouponNotification
import com.velvaren.syvazo.domain.notification.FirebaseComposerTriggeredPushNotification
import com.velvaren.syvazo.domain.notification.IxleraPushNotification
import com.velvaren.syvazo.domain.notification.MCCTriggeredPushNotification
import com.velvaren.syvazo.domain.notification.Notification

/**
 * The launch mode of an opening from a notification: the cart reminders are [AbandonedCart], a
 * push is [Push] with its campaign id and, where it has one, its title or category.
 */
class NotificationToAnalyticsLaunchModeConverter {
    fun convert(notification: Notification): AnalyticsLaunchMode = when (notification) {
        is AbandonedCartNotification, is AbandonedCartWithCouponNotification -> AbandonedCart
        is MCCTriggeredPushNotification -> Push(campaign = notification.id, content = notification.title)
        is FirebaseComposerTriggeredPushNotification -> Push(campaign = notification.id, content = null)
        is IxleraPushNotification -> Push(campaign = notification.id, content = notification.category)
    }
}
