/*
 * Shows snackbars for shopping-list outcomes. The error, success and removed snackbars each show a
 * fixed message. The product-added snackbar names the list and offers an action that opens it.
 * That action passes the list id to the caller's callback.
 */
package com.velvaren.syvazo.user.shoppinglist.view

import android.view.View
import com.velvaren.syvazo.common.haptic.HapticFeedback
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.view.SnackBarOnClickAction
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.user.R

object ShoppingListSnackBar {

    private fun openShoppingList(
        openShoppingListAction: (ShoppingListId) -> Unit,
        wishlist: UserShoppingList,
        clickedView: View
    ) {
        openShoppingListAction(wishlist.id)
    }

    fun showErrorSnackBar(view: View) {
        view.showSnackbar(
            Label.of(R.string.shopping_list_error)
        )
    }

    fun showSuccessSnackBar(view: View) {
        view.showSnackbar(
            Label.of(R.string.shopping_list_action_success)
        )
    }

    /**
     * Only true selects the singular message; false and null both pick the plural one. The list
     * name is passed as the label's argument either way.
     */
    fun showProductAddedSnackBar(
        view: View,
        shoppingList: UserShoppingList,
        isSingleAddedProduct: Boolean?,
        openShoppingListAction: (ShoppingListId) -> Unit
    ) {
        view.showSnackbar(
            Label.of(
                if (isSingleAddedProduct == true) {
                    R.string.shopping_list_product_added
                } else {
                    R.string.shopping_list_products_added
                },
                shoppingList.name.value
            ),
            SnackBarOnClickAction(
                Label.of(R.string.shopping_list_open),
                { clickedView ->
                    openShoppingList(openShoppingListAction, shoppingList, clickedView)
                }
            )
        )
        // Haptic feedback runs as soon as the snackbar is requested, not when its action is
        // clicked.
        HapticFeedback.perform(view)
    }

    fun showRemovedSnackBar(view: View) {
        view.showSnackbar(
            Label.of(R.string.shopping_list_removed)
        )
    }
}
