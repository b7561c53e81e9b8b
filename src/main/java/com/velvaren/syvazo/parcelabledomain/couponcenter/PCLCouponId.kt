package com.velvaren.syvazo.parcelabledomain.couponcenter

import android.os.Parcelable
import com.velvaren.syvazo.domain.coupon.CouponId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of a [CouponId], holding its text value.
 */
@Parcelize
data class PCLCouponId(val value: String) : Parcelable {

    val couponId: CouponId
        get() = CouponId(value)

    fun toCouponId(): CouponId = couponId

    companion object {
        /** [CouponId] is a value class, so it is taken here rather than by a second constructor. */
        operator fun invoke(couponId: CouponId): PCLCouponId = PCLCouponId(couponId.value)
    }
}
