package com.velvaren.syvazo.purchase.browser.main.viewmodel.params

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem

/**
 * The cart line whose product was tapped.
 */
data class ProductClickParams(
    val item: CartItem,
)
