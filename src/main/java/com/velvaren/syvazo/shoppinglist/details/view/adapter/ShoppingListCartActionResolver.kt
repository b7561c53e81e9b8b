package com.velvaren.syvazo.shoppinglist.details.view.adapter

import androidx.annotation.ColorRes
import com.velvaren.syvazo.shoppinglist.R

/** The colour of a shopping list row's cart button: one for a product in the cart, one for the rest. */
class ShoppingListCartActionResolver {
    @ColorRes
    fun resolveColor(isInCart: Boolean): Int =
        if (isInCart) R.color.mea_shoppinglist_cart_action_in_cart else R.color.mea_shoppinglist_cart_action
}
