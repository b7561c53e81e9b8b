package com.velvaren.syvazo.couponcenter.preview.info

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrls

/** One information line of a coupon, with its icon when there is one. */
data class CouponInfoItemUiState(
    val text: Label,
    val imageUrl: ImageUrls?,
)
