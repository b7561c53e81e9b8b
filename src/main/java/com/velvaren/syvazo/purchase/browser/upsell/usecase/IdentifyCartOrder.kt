/*
 * Finds an order in a cart either by one of its item IDs or by merchant and order type, leaving
 * each search to the Cart itself.
 */
package com.velvaren.syvazo.purchase.browser.upsell.usecase

import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.form.OrderType

import org.koin.core.annotation.Factory

@Factory
class IdentifyCartOrder {

    fun findCartItemOrder(cart: Cart, itemId: CartItemId): CartOrder? =
        cart.findOrderByItemId(itemId)

    /**
     * Passes merchant.id together with the order type to the cart.
     */
    fun findMerchantOrder(cart: Cart, merchant: Merchant, type: OrderType): CartOrder? =
        cart.findOrderByMerchant(merchant.id, type)

    /**
     * Delegates straight to findMerchantOrder, so it also yields null when no order matches.
     */
    fun requireMerchantOrder(cart: Cart, merchant: Merchant, type: OrderType): CartOrder? =
        findMerchantOrder(cart, merchant, type)

    /**
     * Delegates to findCartItemOrder and likewise returns null on no match.
     */
    fun requireCartItemOrder(cart: Cart, itemId: CartItemId): CartOrder? =
        findCartItemOrder(cart, itemId)
}
