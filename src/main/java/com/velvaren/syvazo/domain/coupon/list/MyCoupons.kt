/*
 * Bundles a coupon preview list with optional filters and optional encouragement text.
 */
package com.velvaren.syvazo.domain.coupon.list

import com.velvaren.syvazo.domain.coupon.CouponPreview

data class MyCoupons(
    val filters: List<CouponFilter>?,
    val coupons: List<CouponPreview>,
    val encouragement: String?
)
