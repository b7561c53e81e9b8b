package com.velvaren.syvazo.purchase.browser.shoppinglist.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.R

/** The texts of the sheet that asks which of the cart's products go to a shopping list. */
object ShoppingListProductsSelectionResources {
    object Texts {
        val title: String @Composable get() = stringResource(R.string.shopping_list_products_selection_title)

        val selectedProducts: String @Composable get() = stringResource(R.string.shopping_list_products_selection_selected)

        val entireCart: String @Composable get() = stringResource(R.string.shopping_list_products_selection_entire_cart)
    }
}
