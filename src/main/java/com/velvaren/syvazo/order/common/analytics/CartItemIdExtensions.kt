package com.velvaren.syvazo.order.common.analytics

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/**
 * The product that an ordered item's cart item id names, for cart analytics; null for the empty
 * id of an item that can't be added to the cart.
 */
fun CartItemId.toEanOrNull(): ProductId? = value.takeIf { it.isNotEmpty() }?.let(::ProductId)
