/*
 * Lists every cart item whose isSelected is false, filtering the flattened list from
 * ExtractAllItemsFromCart in its original order.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import org.koin.core.annotation.Factory

@Factory
class ExtractAllNotSelectedItemsFromCart(
    private val extractAll: ExtractAllItemsFromCart
) {


    fun extractNotSelectedItems(cart: Cart): List<CartItem> {
        return extractAll.extractAllItems(cart).filterNot { it.isSelected }
    }
}
