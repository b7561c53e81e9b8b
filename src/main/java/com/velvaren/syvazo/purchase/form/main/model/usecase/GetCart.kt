/*
 * Wraps one Cart as a read-only property and has no behaviour of its own.
 */
package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart

class GetCart(
    val cart: Cart
)
