/*
 * Data layer for cart actions. It wraps raw string product ids as ProductId values and hands each
 * request straight to the network client.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.model

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.network.Network
import org.koin.core.annotation.Factory

@Factory
class CartActionsRepository(
    private val network: Network,
) {

    /**
     * Converts every string id to ProductId, then adds them to the given existing list.
     */
    fun addToShoppingList(
        shoppingList: UserShoppingList,
        productIds: List<String>,
    ) = network.addProductsToShoppingList(shoppingList, productIds.map(::ProductId))

    /**
     * Creates a new list by name. A null id list stays null and is not turned into an empty one.
     */
    fun addProductsByName(
        shoppingListName: ShoppingListName,
        productIds: List<String>?,
    ) = network.createShoppingList(shoppingListName, productIds?.map(::ProductId))

    /**
     * Returns whatever the network's customer-support fetch returns.
     */
    fun loadCart() = network.fetchCustomerSupport()
}
