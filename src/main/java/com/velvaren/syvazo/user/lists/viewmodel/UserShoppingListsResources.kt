package com.velvaren.syvazo.user.lists.viewmodel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.user.R

/**
 * Texts and art of the "add to shopping list" sheet, and the error messages and name rules of
 * the new list field.
 */
class UserShoppingListsResources(private val context: Context) {

    val listExistsErrorMessage: String get() = context.getString(R.string.shopping_list_name_exists_error)
    val listEmptyErrorMessage: String get() = context.getString(R.string.shopping_list_name_empty_error)
    val listForbiddenErrorMessage: String get() = context.getString(R.string.shopping_list_name_forbidden_error)

    /** The list names the user may not take: the name of the built-in favourites list. */
    val restrictions: ShoppingListNameRestrictions
        get() = ShoppingListNameRestrictions(setOf(context.getString(R.string.shopping_list_favourites_name)))

    object Texts {
        @Composable
        fun title(): String = stringResource(R.string.shopping_lists_sheet_title)

        val enterListNameLabel: String
            @Composable get() = stringResource(R.string.shopping_list_enter_name_label)

        val addIconDescription: String
            @Composable get() = stringResource(R.string.shopping_list_add_content_description)
    }

    object Painters {
        val addIcon: Painter
            @Composable get() = painterResource(R.drawable.ic_shopping_list_add)
    }
}

/**
 * Names a new shopping list may not have: [reservedNames], compared without case and surrounding
 * blanks.
 */
class ShoppingListNameRestrictions(reservedNames: Set<String>) {
    private val reserved = reservedNames.map { it.trim().lowercase() }.toSet()

    fun isNameAllowed(name: String): Boolean = name.trim().lowercase() !in reserved
}
