package com.velvaren.syvazo.network.network

import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.coupon.activation.CouponActivationParams
import com.velvaren.syvazo.domain.coupon.activation.CouponActivationResult
import com.velvaren.syvazo.domain.coupon.details.CouponDetails
import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import io.reactivex.Single

/**
 * The coupon centre: the user's coupons (only those that apply to the cart when asked), one
 * coupon's details, and activating a coupon, whose refusal comes back as a result.
 */
interface CouponCenterNetwork {
    fun activateCoupon(params: CouponActivationParams): Single<CouponActivationResult>
    fun fetchMyCoupons(cartApplicable: Boolean): Single<MyCoupons>
    fun getCouponDetails(couponId: CouponId): Single<CouponDetails>
}
