/*
 * Converts a domain order promotion id into its API id type by rewrapping the same value.
 */
package com.velvaren.syvazo.network.model.mappers.order

import com.velvaren.syvazo.domain.APIOrderPromotionId
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId

fun OrderPromotionId.toAPIOrderPromotionId() = APIOrderPromotionId(value)
