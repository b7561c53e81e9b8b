/*
 * Parcelable singleton for the coupon center intention, mapping back to the domain
 * CouponCenterIntention object.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.CouponCenterIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLCouponCenterIntention : PCLLoginIntention() {

    override fun toLoginIntention(): CouponCenterIntention =
        CouponCenterIntention
}
