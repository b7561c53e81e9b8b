package com.velvaren.syvazo.domain.purchase.cart.mini

import com.velvaren.syvazo.domain.purchase.cart.CartId

/** The light cart the product screens read: its id (none before the first item) and the item lines. */
data class MiniCart(
    val id: CartId?,
    val items: List<MiniCartItem>,
) {
    companion object {
        val EMPTY = MiniCart(null, emptyList())
    }
}
