/*
 * Flattens the cart's orders into items and pairs each item with the merchant of the order it came
 * from.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.MerchantCartItem
import org.koin.core.annotation.Factory

@Factory
class ExtractAllMerchantItemsFromCart {

    fun extractAllMerchantItems(cart: Cart): List<MerchantCartItem> {
        return mutableListOf<MerchantCartItem>().apply {
            // Order and item sequence are kept, so the first order's items come first; an order
            // with no items adds nothing.
            cart.orders.forEach { merchantOrder ->
                addAll(merchantOrder.items.map { cartItem ->
                    MerchantCartItem(
                        merchant = merchantOrder.merchant,
                        item = cartItem
                    )
                })
            }
        }
    }
}
