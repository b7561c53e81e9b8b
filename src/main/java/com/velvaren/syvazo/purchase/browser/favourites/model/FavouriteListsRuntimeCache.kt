/*
 * Keeps the products in memory by extending ArrayList, so each cache method maps directly onto
 * clear and addAll.
 */
package com.velvaren.syvazo.purchase.browser.favourites.model

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import org.koin.core.annotation.Factory

/**
 * With Koin's Factory, each injection gets a new instance, so two consumers do not share cached
 * products.
 */
@Factory
internal class FavouriteListsRuntimeCache :
    ArrayList<ShoppingListProduct>(),
    FavouriteListsCache {

    override fun setProducts(products: List<ShoppingListProduct>) = replaceProducts(products)

    override fun clearProducts() = clear()

    override fun addProducts(products: List<ShoppingListProduct>) {
        addAll(products)
    }

    fun replaceProducts(products: List<ShoppingListProduct>) {
        // Clearing first makes setProducts a full replacement, and an empty input leaves the cache
        // empty.
        clear()
        addAll(products)
    }
}
