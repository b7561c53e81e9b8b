package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId

/** Adds a coupon code to the cart. */
data class AddCartCoupon(
    val cartId: CartId,
    val coupon: String,
)

/** Removes the coupon with [code] from the cart. */
data class RemoveCartCoupon(
    val cartId: CartId,
    val code: String,
)

/** One line to add to the cart: the offer (cart item id) and how many. */
data class AddCartItem(
    val cartItemId: CartItemId,
    val quantity: Int,
) {
    constructor(item: LocalCartItem) : this(item.id, item.quantity)
}

/** Adds lines to the cart. */
data class AddCartItems(
    val cartId: CartId,
    val items: List<AddCartItem>,
)

/** Sets the quantity of one cart line. */
data class UpdateCartItem(
    val cartId: CartId,
    val quantity: Int,
    val cartItemId: CartItemId,
)

/** Removes cart lines, by item and by resource (a line's extra, such as a service). */
data class RemoveCartItems(
    val cartId: CartId,
    val items: List<CartItemId> = emptyList(),
    val resources: List<CartResourceId> = emptyList(),
)

/** Selects and unselects cart lines (and their resources) for the purchase. */
data class ChangeCartItemsSelection(
    val cartId: CartId,
    val selectItems: List<CartItemId>,
    val unselectItems: List<CartItemId>,
    val selectResources: List<CartResourceId>?,
    val unselectResources: List<CartResourceId>?,
)

/** Adds the custom items (subscriptions) to the cart. */
data class CartCustomItems(
    val cartId: CartId,
    val items: List<CartCustomItem>,
)

/** Merges into the cart the cart prepared at a store's info point ([pointId]). */
data class MergeInfoPointCart(
    val cartId: CartId?,
    val pointId: String,
)
