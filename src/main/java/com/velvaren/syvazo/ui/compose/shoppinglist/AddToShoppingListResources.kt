/*
 * Supplies the strings, regex and icon for the add-to-list UI. The Texts and Painters members
 * resolve resources inside composition and need no Context. The class properties read the injected
 * Context instead, so they work outside composition. Because of @Factory, Koin builds a new
 * instance for each injection.
 */
package com.velvaren.syvazo.ui.compose.shoppinglist

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.ui.compose.R
import org.koin.core.annotation.Factory

@Factory
class AddToShoppingListResources(
    private val context: Context,
) {
    object Texts {
        @Composable
        fun addShoppingList(): String =
            stringResource(R.string.z)

        @Composable
        fun shoppingListHint(): String =
            stringResource(R.string.L)

        @Composable
        fun saveShoppingList(): String =
            stringResource(R.string.N)
    }

    object Painters {
        @Composable
        fun addShoppingList(): Painter =
            painterResource(R.drawable.t)
    }

    /**
     * This getter reads the string and compiles a new Regex on every access, so a caller matching
     * in a loop should keep one instance.
     */
    val nameRegex: Regex
        get() = context.getString(R.string.m).toRegex()

    val addButtonText: String
        get() = context.getString(R.string.O)

    val placeholderText: String
        get() = context.getString(R.string.P)

    val errorMessage: String
        get() = context.getString(R.string.M)

}
