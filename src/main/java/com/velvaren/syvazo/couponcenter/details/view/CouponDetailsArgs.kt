/*
 * Carries a coupon identifier as Parcelable screen arguments, wrapping a domain CouponId in its
 * parcelable form and exposing it again through couponId.
 */
package com.velvaren.syvazo.couponcenter.details.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.parcelabledomain.couponcenter.PCLCouponId
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailsArgs(
    val pclCouponId: PCLCouponId,
) : Parcelable {

    constructor(id: CouponId) : this(PCLCouponId(id.value))

    val couponId = pclCouponId.couponId
}
