package com.velvaren.syvazo.domain.purchase.order

import com.velvaren.syvazo.domain.ImageUrl

/** A product of an order as its preview shows it: the image. */
data class OrderProductPreview(val imageUrl: ImageUrl)
