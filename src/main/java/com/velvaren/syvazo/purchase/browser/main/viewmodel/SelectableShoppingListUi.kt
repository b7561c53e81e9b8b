package com.velvaren.syvazo.purchase.browser.main.viewmodel

import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList

/**
 * A shopping list offered in the pick sheet, with whether the product is on it already.
 */
data class SelectableShoppingListUi(
    val list: UserShoppingList,
    val isSelected: Boolean,
)
