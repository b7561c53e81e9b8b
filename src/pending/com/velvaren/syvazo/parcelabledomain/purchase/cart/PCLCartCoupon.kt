package com.velvaren.syvazo.parcelabledomain.purchase.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCouponState
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartCoupon(
    val title: PCLMarkupString?,
    val coupon: String,
    val state: CartCouponState,
    val pclMessage: PCLMarkupString,
) : Parcelable {

    /**
     * couponCode is stored as coupon. The message is always wrapped, the title only when present.
     * The state is kept as the domain type, so Parcelize must be able to write it.
     */
    constructor(coupon: CartCoupon) : this(
        title = coupon.title?.let(::PCLMarkupString),
        coupon = coupon.couponCode,
        state = coupon.state,
        pclMessage = PCLMarkupString(coupon.message),
    )

    fun toCartCoupon() = CartCoupon(
        title = title?.toMarkupString(),
        couponCode = coupon,
        state = state,
        message = pclMessage.toMarkupString(),
    )
}
