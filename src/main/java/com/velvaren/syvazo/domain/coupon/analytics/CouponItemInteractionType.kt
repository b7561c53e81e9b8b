package com.velvaren.syvazo.domain.coupon.analytics

/** What the user tapped on a coupon, for analytics. */
enum class CouponItemInteractionType {
    DETAILS_CLICK,
    INFO_CLICK,
}
