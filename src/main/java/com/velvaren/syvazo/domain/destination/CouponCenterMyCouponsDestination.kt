package com.velvaren.syvazo.domain.destination

/** Opens the coupon center my coupons screen. */
object CouponCenterMyCouponsDestination : Destination
