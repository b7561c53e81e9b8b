/*
 * Koin singleton that forwards two requests to separate network clients. Boxes come from Network
 * and coupons from CouponCenterNetwork, each returned as an RxJava Single with no caching or
 * mapping here.
 */
package com.velvaren.syvazo.feature.account.benefits.model

import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import io.reactivex.Single
import org.koin.core.annotation.Singleton

@Singleton
class BenefitsZoneRepository(
    private val network: Network,
    private val couponCenterNetwork: CouponCenterNetwork,
) {
    fun fetchBoxes(): Single<BoxesList> =
        network.fetchBoxes()

    /**
     * Every call passes false to fetchMyCoupons.
     */
    fun fetchCoupons(): Single<MyCoupons> =
        couponCenterNetwork.fetchMyCoupons(false)
}
