package com.velvaren.syvazo.domain.coupon.analytics

/** Where coupons were shown, for analytics: the cart's coupon activation or the user's coupons. */
enum class CouponCenterSource {
    CART,
    MY_COUPONS,
}
