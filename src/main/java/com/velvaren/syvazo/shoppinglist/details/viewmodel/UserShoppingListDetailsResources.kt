package com.velvaren.syvazo.shoppinglist.details.viewmodel

import android.content.Context
import com.velvaren.syvazo.shoppinglist.R

/** The texts of the shopping list details screen that its view model hands out. */
class UserShoppingListDetailsResources(
    private val context: Context,
) {
    fun productRemovalErrorMessage(): String =
        context.getString(R.string.mea_shoppinglist_product_removal_error)
}
