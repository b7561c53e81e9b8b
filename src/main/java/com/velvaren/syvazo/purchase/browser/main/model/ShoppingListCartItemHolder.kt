/*
 * Holds one mutable cart item reference, null until a caller assigns it.
 */
package com.velvaren.syvazo.purchase.browser.main.model

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem

class ShoppingListCartItemHolder {

    var cartItem: CartItem? = null
}
