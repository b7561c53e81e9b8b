/*
 * Builds shopping-list payloads from a cart's orders, keeping either only the selected items or
 * every item, each tagged with its merchant and its position in the cart; a null cart gives a null
 * result.
 */
package com.velvaren.syvazo.purchase.browser.main.viewmodel.factory

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.shoppinglist.ProductPayload
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.ShoppingListProductsOption

class CartBrowserShoppingListPayloadFactory {

    fun createShoppingListPayloads(cart: Cart?, productsType: ShoppingListProductsOption): List<ProductPayload>? {
        return cart?.orders?.let { cartOrders ->
            val allItems = cartOrders.flatMap { it.items }
            cartOrders.flatMap { cartOrder ->
                val itemsToShow = filterCartItems(cartOrder.items, productsType)
                val merchant = cartOrder.merchant
                itemsToShow.map { cartItem ->
                    val cartItemNumber = allItems.indexOf(cartItem)
                    ProductPayload.create(cartItem, merchant, cartItemNumber)
                }
            }
        }
    }

    private fun filterCartItems(cartItems: List<CartItem>, productsType: ShoppingListProductsOption): List<CartItem> =
        when (productsType) {
            ShoppingListProductsOption.SELECTED_PRODUCTS ->
                cartItems.filter { it.isSelected }
            ShoppingListProductsOption.ENTIRE_CART ->
                cartItems
        }
}
