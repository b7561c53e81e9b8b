package com.velvaren.syvazo.domain.review

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.product.ProductId

/** What the user can still review: products, and orders whose sellers await a review. */
data class PendingReviews(
    val productIds: List<ProductId>,
    val orderIds: List<OnlineOrderId>,
) {
    /** Whether anything waits for a review. */
    val isAvailable: Boolean get() = productIds.isNotEmpty() || orderIds.isNotEmpty()
}
