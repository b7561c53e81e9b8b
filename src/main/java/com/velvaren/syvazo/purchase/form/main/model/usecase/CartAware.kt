/*
 * Base for use cases that need the main cart: requireCart reads it from the proxy and fails with
 * IllegalArgumentException when no main cart state exists.
 */
package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.purchase.cart.Cart

abstract class CartAware(private val holder: CartStateProxy) {
    fun requireCart(): Cart = requireNotNull(holder.getMainCartState()).cart
}
