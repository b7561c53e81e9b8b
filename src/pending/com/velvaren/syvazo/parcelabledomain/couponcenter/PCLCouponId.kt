package com.velvaren.syvazo.parcelabledomain.couponcenter

import android.os.Parcelable
import com.velvaren.syvazo.domain.coupon.CouponId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of a [CouponId], holding its text value.
 */
@Parcelize
data class PCLCouponId(val value: String) : Parcelable {

    constructor(couponId: CouponId) : this(couponId.value)

    val couponId: CouponId
        get() = CouponId(value)

    fun toCouponId(): CouponId = couponId
}
