/*
 * Groups promotion messages with a color and the ids of the cart items they cover.
 */
package com.velvaren.syvazo.domain.purchase.cart.order

import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

data class CartOrderPromotion(
    val messages: List<CartOrderPromotionMessage>,
    val color: ColorEntity,
    val cartItemIdsCovered: List<CartItemId>
)
