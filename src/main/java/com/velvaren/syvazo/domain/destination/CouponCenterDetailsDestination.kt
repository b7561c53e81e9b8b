package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.coupon.CouponId

/** Opens the coupon center details screen, with its id. */
data class CouponCenterDetailsDestination(
    val id: CouponId,
) : Destination
