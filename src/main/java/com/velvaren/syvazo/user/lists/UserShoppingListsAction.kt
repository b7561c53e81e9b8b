/*
 * Holds the callbacks for adding a product and creating a named list.
 */
package com.velvaren.syvazo.user.lists

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId

data class UserShoppingListsAction(
    val addProduct: (ShoppingListId) -> Unit,
    val createShoppingList: (String) -> Unit,
)
