package com.velvaren.syvazo.couponcenter.details.model

import com.velvaren.syvazo.domain.coupon.details.CouponDetails
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import com.velvaren.syvazo.parcelabledomain.couponcenter.PCLCouponId
import io.reactivex.Observable

/** One coupon's details from the coupon centre service, a failure as an error resource. */
class CouponDetailsRepository(private val network: CouponCenterNetwork) {

    fun getCouponDetails(couponId: PCLCouponId): Observable<Resource<CouponDetails>> =
        network.getCouponDetails(couponId.couponId).toResourceObservable()
}
