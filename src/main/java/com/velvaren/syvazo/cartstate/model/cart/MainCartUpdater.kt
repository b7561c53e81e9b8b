/*
 * Records a cart returned by the network: persistCart saves its id first and then hands the cart
 * to MainCartHolder, and update follows that with a debug log line that holds only the cart id.
 */
package com.velvaren.syvazo.cartstate.model.cart

import com.velvaren.syvazo.cartstate.usecase.SaveCartId
import com.velvaren.syvazo.domain.purchase.cart.Cart

import org.koin.core.annotation.Factory

import timber.log.Timber

@Factory
class MainCartUpdater(
    private val holder: MainCartHolder,
    private val saveCartId: SaveCartId
) {

    fun update(cart: Cart) {
        persistCart(cart)
        logUpdate(cart)
    }

    fun logUpdate(cart: Cart) {
        Timber.d("Mini-cart content updated. Content: %s.", cart.id.toString())
    }

    fun persistCart(cart: Cart) {
        saveCartId(cart.id)
        holder.updateCart(cart)
    }

    companion object

}
