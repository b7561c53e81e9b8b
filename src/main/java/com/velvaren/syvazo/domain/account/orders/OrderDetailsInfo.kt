/*
 * Bundles order previews with a flag saying whether more orders exist.
 */
package com.velvaren.syvazo.domain.account.orders

data class OrderDetailsInfo(
    val orderPreviews: List<OrderDetailsPreview>,
    val hasMoreOrders: Boolean
)
