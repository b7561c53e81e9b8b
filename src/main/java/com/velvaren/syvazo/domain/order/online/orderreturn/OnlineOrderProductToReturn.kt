package com.velvaren.syvazo.domain.order.online.orderreturn

import com.velvaren.syvazo.domain.product.ProductId

/** A product the user returns: which product, which order lines and how many pieces. */
data class OnlineOrderProductToReturn(
    val productId: ProductId,
    val lineIds: List<String>,
    val quantity: Int,
)
