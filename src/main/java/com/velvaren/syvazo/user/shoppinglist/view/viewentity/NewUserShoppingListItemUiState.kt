package com.velvaren.syvazo.user.shoppinglist.view.viewentity

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName

/**
 * The row of the "add to shopping list" sheet that creates a new list: the names already taken
 * (null while the lists still load, which blocks adding) and what to do with an accepted name.
 */
data class NewUserShoppingListItemUiState(
    val shoppingListNames: List<ShoppingListName>?,
    val onAddShoppingList: (ShoppingListName) -> Unit,
)
