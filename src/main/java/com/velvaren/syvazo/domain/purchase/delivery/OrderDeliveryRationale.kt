package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString

/** A note on why an order's delivery is as it is, with its icon. */
data class OrderDeliveryRationale(
    val message: MarkupString,
    val icon: ImageUrls?,
)
