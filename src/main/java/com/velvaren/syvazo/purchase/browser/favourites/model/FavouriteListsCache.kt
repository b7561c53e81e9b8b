/*
 * Defines a holder for shopping list products that can be replaced wholesale, appended to or
 * emptied.
 */
package com.velvaren.syvazo.purchase.browser.favourites.model

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct

internal interface FavouriteListsCache {
    fun setProducts(products: List<ShoppingListProduct>)

    fun addProducts(products: List<ShoppingListProduct>)

    fun clearProducts()
}
