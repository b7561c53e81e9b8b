package com.velvaren.syvazo.cartstate.model.analytics

import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/**
 * What a removal from the cart reports: the removed lines and, where the screen knows the
 * products, their analytics events.
 */
data class RemoveItemAnalytics(
    val itemIds: List<CartItemId>,
    val events: List<CartHadoopEventData> = emptyList(),
)
