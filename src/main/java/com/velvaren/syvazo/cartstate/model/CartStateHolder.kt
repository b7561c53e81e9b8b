/*
 * Read-only view of cart state: a stream of the main cart, a stream of the mini cart, and a
 * membership check.
 */
package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import kotlinx.coroutines.flow.Flow

interface CartStateHolder {
    fun observeMainCart(): Flow<LoadedCartState?>

    fun observeMiniCart(): Flow<MiniCartState>

    fun containsItem(itemId: CartItemId): Boolean
}
