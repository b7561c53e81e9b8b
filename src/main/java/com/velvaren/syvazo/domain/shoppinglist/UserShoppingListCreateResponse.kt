package com.velvaren.syvazo.domain.shoppinglist

/** A newly created list and the user's lists' state after creating it. */
data class UserShoppingListCreateResponse(
    val shoppingList: UserShoppingList,
    val state: UserShoppingListsState,
)
