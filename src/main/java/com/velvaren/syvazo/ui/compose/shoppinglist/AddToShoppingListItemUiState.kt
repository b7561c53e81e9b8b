/*
 * Models the two kinds of add-to-list entry. A new entry carries optional list names and a submit
 * callback taking a string. An existing entry carries a single-choice state, label text and a
 * click callback. @Immutable lets Compose treat instances as stable.
 */
package com.velvaren.syvazo.ui.compose.shoppinglist

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState

@Immutable
sealed class AddToShoppingListItemUiState {
    data class NewShoppingListItemUiState(
        val listNames: List<ShoppingListName>?,
        val submit: (String) -> Unit,
    ): AddToShoppingListItemUiState()
    data class ExistingShoppingListItemUiState(
        val state: SingleChoiceUiState,
        val text: String,
        val onClick: () -> Unit,
    ): AddToShoppingListItemUiState()
}
