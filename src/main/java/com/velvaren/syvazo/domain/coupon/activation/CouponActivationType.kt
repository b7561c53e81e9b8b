package com.velvaren.syvazo.domain.coupon.activation

/** How a coupon is activated in the cart: by a typed code ([INPUT]) or by picking a coupon ([COUPON]). */
enum class CouponActivationType {
    INPUT,
    COUPON,
}
