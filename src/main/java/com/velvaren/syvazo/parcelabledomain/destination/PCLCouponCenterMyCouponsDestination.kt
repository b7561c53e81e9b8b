/*
 * Stateless Parcelable data object whose toDestination always returns the
 * CouponCenterMyCouponsDestination object, carrying no coupon data.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.CouponCenterMyCouponsDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLCouponCenterMyCouponsDestination : PCLDestination() {

    override fun toDestination(): CouponCenterMyCouponsDestination {
        return CouponCenterMyCouponsDestination
    }
}
