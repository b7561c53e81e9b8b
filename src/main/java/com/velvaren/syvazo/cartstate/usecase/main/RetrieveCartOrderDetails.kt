package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import org.koin.core.annotation.Factory

/**
 * The order and line of the loaded cart that hold an item, or null when the item is not in it.
 */
@Factory
class RetrieveCartOrderDetails(
    private val holder: MainCartHolder,
) {
    fun retrieve(itemId: CartItemId): Pair<CartOrder, CartItem>? =
        holder.getState()?.cart?.findPairByItemId(itemId)
}
