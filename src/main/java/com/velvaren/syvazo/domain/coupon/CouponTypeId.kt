package com.velvaren.syvazo.domain.coupon

import java.io.Serializable

/** A coupon type's id. */
@JvmInline
value class CouponTypeId(val value: String) : Serializable
