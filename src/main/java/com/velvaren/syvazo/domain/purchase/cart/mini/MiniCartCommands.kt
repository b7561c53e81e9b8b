package com.velvaren.syvazo.domain.purchase.cart.mini

import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/** Adds a coupon code to the mini cart (no cart yet: the backend makes one). */
data class AddMiniCartCoupon(
    val cartId: CartId?,
    val coupon: String,
)

/** One line to add to the mini cart. */
data class AddMiniCartItem(
    val itemId: CartItemId,
    val quantity: Int,
) {
    constructor(item: MiniCartItem) : this(item.itemId, item.quantity)
}

/** Adds lines to the mini cart. */
data class AddMiniCartItems(
    val cartId: CartId?,
    val items: List<AddMiniCartItem>,
)

/** Removes lines from the mini cart. */
data class RemoveMiniCartItems(
    val cartId: CartId,
    val items: List<CartItemId>,
)

/** Sets the quantity of one mini cart line. */
data class UpdateMiniCartItem(
    val cartId: CartId,
    val itemId: CartItemId,
    val quantity: Int,
)
