package com.velvaren.syvazo.user.shoppinglist.view.viewentity

import com.velvaren.syvazo.common.model.Label

/**
 * One of the user's shopping lists in the "add to shopping list" sheet: its name and whether the
 * product is to go to it.
 */
data class UserShoppingListItemUiState(
    val name: Label,
    val selection: Selection,
) {
    /**
     * Whether the list is chosen, and what a tap on its row does.
     */
    data class Selection(
        val isSelected: Boolean,
        val onToggle: () -> Unit,
    )
}
