package com.velvaren.syvazo.domain.coupon

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString

/** One line of information on a coupon, with its icon when there is one. */
data class CouponPreviewInfoItem(
    val text: MarkupString,
    val imageUrls: ImageUrls?,
)
