/*
 * Lists the merchant-paired cart items whose item is not available, filtering the output of
 * ExtractAllMerchantItemsFromCart and keeping its order.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.MerchantCartItem
import org.koin.core.annotation.Factory

@Factory
class ExtractAllNotAvailableMerchantItemsFromCart(
    private val extractAll: ExtractAllMerchantItemsFromCart
) {

    fun extractNotAvailableMerchantItems(cart: Cart): List<MerchantCartItem> {
        return extractAll.extractAllMerchantItems(cart).filterNot { it.item.isAvailable }
    }
}
