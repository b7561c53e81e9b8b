package com.velvaren.syvazo.domain.purchase.order.products

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem

/** The products of one merchant's order of a cart, with the list's title. */
data class OrderProducts(
    val title: MarkupString,
    val orderProducts: List<CartItem>,
) {
    val items: List<CartItem> get() = orderProducts
}
