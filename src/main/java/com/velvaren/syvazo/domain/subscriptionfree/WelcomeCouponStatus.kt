package com.velvaren.syvazo.domain.subscriptionfree

/** Whether the loyalty programme's welcome coupon can be used, could be earned, or is gone. */
enum class WelcomeCouponStatus {
    AVAILABLE,
    ELIGIBLE,
    NOT_AVAILABLE,
}
