/*
 * Process-wide holder for the abandoned-cart coupon notification, written by
 * LoadAbandonedCartCouponUseCase and read by the checker and the worker-data builder.
 */
package com.velvaren.syvazo.messaging.notification.abandoned.coupon

import com.velvaren.syvazo.domain.purchase.cart.AbandonedCartCouponPushNotification

object AbandonedCartCouponNotificationHolder {
    @Volatile
    private var notification: AbandonedCartCouponPushNotification? = null

    fun setNotification(newNotification: AbandonedCartCouponPushNotification?) {
        notification = newNotification
        // Every set, including clear, marks the holder loaded, so isLoaded tells never fetched
        // apart from fetched with no coupon.
        isLoaded = true
    }

    @Volatile
    private var isLoaded: Boolean = false

    fun getNotification(): AbandonedCartCouponPushNotification? {
        return notification
    }

    fun clear(): Unit = setNotification(null)

    fun isLoaded(): Boolean {
        return isLoaded
    }
}
