/*
 * Carries the shopping list and products from a successful add; hasProducts reports whether the
 * product count is positive.
 */
package com.velvaren.syvazo.user.shoppinglist.view

import com.velvaren.syvazo.common.extension.isPositive
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList

data class ProductAddedToShoppingListSuccess(
    val wishlist: UserShoppingList,
    val products: List<Any>
) : ProductAddedToShoppingListResult() {

    fun hasProducts() = products.size.isPositive()
}
