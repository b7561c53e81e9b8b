package com.velvaren.syvazo.domain.coupon.activation

import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.purchase.cart.CartId

/** A request to activate a coupon in the mini cart [miniCartId]: a typed [couponCode] or a picked [couponId]. */
data class CouponActivationParams(
    val couponCode: String?,
    val couponId: CouponId?,
    val miniCartId: CartId,
) {
    /** A picked coupon is activated by its id; otherwise the typed code is sent. */
    val type: CouponActivationType
        get() = if (couponId != null) CouponActivationType.COUPON else CouponActivationType.INPUT
}
