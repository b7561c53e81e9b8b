/*
 * Stores a mini cart: invoke saves its id, pushes it to MiniCartHolder and then logs it, while
 * update first reduces a full Cart to a MiniCart with the same id.
 */
package com.velvaren.syvazo.cartstate.model.mini

import com.velvaren.syvazo.cartstate.usecase.SaveCartId
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCartItem

import org.koin.core.annotation.Factory

import timber.log.Timber

@Factory
class MiniCartUpdater(
    private val holder: MiniCartHolder,
    private val saveCartId: SaveCartId
) {

    fun update(cart: Cart) {
        return invoke(MiniCart(cart.id, cart.toMiniCartItems()))
    }

    operator fun invoke(cart: MiniCart) {
        persistCart(cart)
        logUpdate(cart)
    }

    fun logUpdate(cart: MiniCart) {
        Timber.d("Mini cart updated. Content: %s.", cart.toString())
    }

    /**
     * Keeps only selected items, flattened across all orders in order; for example, two orders
     * holding three items, two of them selected, give a two-item list.
     */
    fun Cart.toMiniCartItems(): List<MiniCartItem> {
        return orders.flatMap { order -> order.items.filter { it.isSelected }.map {
            MiniCartItem(it)
        } }
    }

    fun persistCart(cart: MiniCart) {
        saveCartId(cart.id)
        holder.updateMiniCart(cart)
    }

    companion object

}
