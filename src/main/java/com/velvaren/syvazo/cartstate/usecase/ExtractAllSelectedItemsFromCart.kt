package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import org.koin.core.annotation.Factory

/**
 * The selected items of every order of a cart, the ones that go into the order.
 */
@Factory
class ExtractAllSelectedItemsFromCart(
    private val extractAll: ExtractAllItemsFromCart
) {
    fun extractSelectedItems(cart: Cart): List<CartItem> {
        return extractAll.extractAllItems(cart).filter { it.isSelected }
    }
}
