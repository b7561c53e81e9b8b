package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APICouponActivationParams
import com.velvaren.syvazo.domain.APICouponDetails
import com.velvaren.syvazo.domain.APICouponList
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The coupon centre: the user's coupons, one coupon's details and activating a coupon in the mini
 * cart (a signed-in user under s/, a guest without it).
 */
internal interface CouponCenterService {

    @GET("s/coupon-center/coupons")
    fun myCoupons(@Query("cartApplicable") cartApplicable: Boolean): Single<APICouponList>

    @GET("s/coupon-center/coupons/{couponId}")
    fun couponDetails(@Path("couponId") couponId: String): Single<APICouponDetails>

    @POST("s/coupon-center/activate")
    fun activateCoupon(@Body body: APICouponActivationParams): Completable

    @POST("coupon-center/activate")
    fun activateGuestCoupon(@Body body: APICouponActivationParams): Completable
}
