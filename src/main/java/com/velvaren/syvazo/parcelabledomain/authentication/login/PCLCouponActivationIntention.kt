/*
 * Parcelable singleton for the coupon activation intention, mapping back to the domain
 * CouponActivationIntention object.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.CouponActivationIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLCouponActivationIntention : PCLLoginIntention() {

    override fun toLoginIntention(): CouponActivationIntention =
        CouponActivationIntention
}
