/*
 * Keeps only the merchant-paired items whose item is selected, filtering the output of
 * ExtractAllMerchantItemsFromCart without changing its order.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.MerchantCartItem
import org.koin.core.annotation.Factory

@Factory
class ExtractAllSelectedMerchantItemsFromCart(
    private val extractAll: ExtractAllMerchantItemsFromCart
) {

    fun extractSelectedMerchantItems(cart: Cart): List<MerchantCartItem> {
        return extractAll.extractAllMerchantItems(cart).filter { it.item.isSelected }
    }
}
