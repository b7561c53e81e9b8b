package com.velvaren.syvazo.domain.purchase.cart.coupon

/** The kind of requirement a cart coupon sets. */
enum class CartCouponType {
    PREMIUM_FREE
}
