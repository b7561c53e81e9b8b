/*
 * Fetches the abandoned-cart coupon push notification content, by a plain path or an s/ path that
 * returns the same type.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIAbandonedCartCouponPushNotification
import io.reactivex.Single
import retrofit2.http.GET

internal interface LocalPushNotificationService {

    @GET("abandoned-cart-coupon-push-notification")
    fun getAbandonedCartCouponPushNotification(): Single<APIAbandonedCartCouponPushNotification>

    @GET("s/abandoned-cart-coupon-push-notification")
    fun getAbandonedCartCouponPushNotificationSecure(): Single<APIAbandonedCartCouponPushNotification>
}
