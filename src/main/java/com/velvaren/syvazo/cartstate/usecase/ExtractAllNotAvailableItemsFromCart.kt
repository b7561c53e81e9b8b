/*
 * Lists every cart item whose isAvailable is false, filtering the flattened list from
 * ExtractAllItemsFromCart and keeping its order.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import org.koin.core.annotation.Factory

@Factory
class ExtractAllNotAvailableItemsFromCart(
    private val extractAll: ExtractAllItemsFromCart
) {


    fun extractNotAvailableItems(cart: Cart): List<CartItem> {
        return extractAll.extractAllItems(cart).filterNot { it.isAvailable }
    }
}
