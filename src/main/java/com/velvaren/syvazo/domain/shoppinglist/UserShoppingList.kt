package com.velvaren.syvazo.domain.shoppinglist

/** One of the user's shopping lists: id, name and how many products it holds. */
data class UserShoppingList(
    val id: ShoppingListId,
    val name: ShoppingListName,
    val productsCount: Int,
)
