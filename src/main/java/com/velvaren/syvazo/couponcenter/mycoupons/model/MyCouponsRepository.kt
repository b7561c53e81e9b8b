package com.velvaren.syvazo.couponcenter.mycoupons.model

import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import io.reactivex.Observable

/** All the user's coupons from the coupon centre service, a failure as an error resource. */
class MyCouponsRepository(private val network: CouponCenterNetwork) {

    fun getMyCoupons(): Observable<Resource<MyCoupons>> =
        network.fetchMyCoupons(cartApplicable = false).toResourceObservable()
}
