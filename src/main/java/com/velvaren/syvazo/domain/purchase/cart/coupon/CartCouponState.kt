package com.velvaren.syvazo.domain.purchase.cart.coupon

/** Whether the coupon in the cart applies. */
enum class CartCouponState {
    VALID,
    INVALID
}
