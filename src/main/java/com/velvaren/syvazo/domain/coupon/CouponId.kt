package com.velvaren.syvazo.domain.coupon

/** A coupon's id. */
@JvmInline
value class CouponId(val value: String)
