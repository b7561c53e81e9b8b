package com.velvaren.syvazo.couponcenter.activation.model

import com.velvaren.syvazo.domain.coupon.activation.CouponActivationParams
import com.velvaren.syvazo.domain.coupon.activation.CouponActivationResult
import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import io.reactivex.Observable

/**
 * The cart's coupon activation: the user's coupons that apply to the cart, and activating one in
 * the mini cart through the coupon centre service.
 */
class CouponActivationRepository(private val network: CouponCenterNetwork) {

    fun fetchCoupons(): Observable<MyCoupons> =
        network.fetchMyCoupons(cartApplicable = true).toObservable()

    fun activate(params: CouponActivationParams): Observable<CouponActivationResult> =
        network.activateCoupon(params).toObservable()
}
