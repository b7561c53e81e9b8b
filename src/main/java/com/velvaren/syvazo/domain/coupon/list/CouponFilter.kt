/*
 * Plain value that pairs a coupon type id with label text and an optional icon.
 */
package com.velvaren.syvazo.domain.coupon.list

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.coupon.CouponTypeId

data class CouponFilter(
    val id: CouponTypeId,
    val text: String,
    val icon: ImageUrl?,
)
