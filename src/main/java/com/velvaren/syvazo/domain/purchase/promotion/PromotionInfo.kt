/*
 * Carries the identifier and display text for one order promotion.
 */
package com.velvaren.syvazo.domain.purchase.promotion

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId

/**
 * All three fields are nullable, so an instance may have a name without an id, or be entirely
 * empty.
 */
data class PromotionInfo(
    val promotionId: OrderPromotionId?,
    val promotionName: MarkupString?,
    val promotionDescription: MarkupString?,
)
