/*
 * Fetches the coupon notification on the io scheduler and stores the outcome in
 * AbandonedCartCouponNotificationHolder.
 */
package com.velvaren.syvazo.messaging.notification.abandoned.coupon

import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.purchase.cart.AbandonedCartCouponPushNotification
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.schedulers.Schedulers

class LoadAbandonedCartCouponUseCase(val network: Network) {

    fun loadCoupon() {
        network.fetchAccountSummary()
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
            .subscribe { onResourceLoaded(it) }
    }

    /**
     * Data replaces the held notification; a NoContentError clears it and marks it loaded; any
     * other error leaves the holder, including its loaded flag, unchanged.
     */
    private fun onResourceLoaded(resource: Resource<AbandonedCartCouponPushNotification>) {
        resource.data?.let { notification ->
            AbandonedCartCouponNotificationHolder.setNotification(notification)
        }
        resource.error?.takeIf { error -> error is NoContentError }?.let {
            AbandonedCartCouponNotificationHolder.clear()
        }
    }
}
