/*
 * Parcelable copy of CartCoupon whose fields have different names from the domain ones: code
 * becomes coupon, status becomes state, and description becomes pclMessage. The constructor and
 * toCartCoupon convert between the two forms.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCouponState
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

/**
 * state holds the domain CartCouponState as is, without a wrapper, so that type must be
 * parcelable-compatible itself.
 */
@Parcelize
data class PCLCartCoupon(
    val title: PCLMarkupString?,
    val coupon: String,
    val state: CartCouponState,
    val pclMessage: PCLMarkupString,
) : Parcelable {

    /**
     * Only title is optional. description is wrapped unconditionally, so a coupon always carries a
     * message.
     */
    constructor(coupon: CartCoupon) : this(
        title = coupon.title?.let(::PCLMarkupString),
        coupon = coupon.code,
        state = coupon.status,
        pclMessage = PCLMarkupString(coupon.description),
    )

    fun toCartCoupon() = CartCoupon(
        title = title?.toMarkupString(),
        code = coupon,
        status = state,
        description = pclMessage.toMarkupString(),
    )
}
