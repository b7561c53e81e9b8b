package com.velvaren.syvazo.user.shoppinglist.view

/**
 * Outcome of adding products to one of the user's shopping lists, shown to the user as a snackbar.
 */
sealed class ProductAddedToShoppingListResult

/** The products could not be added to the list. */
data object ProductAddedToShoppingListError : ProductAddedToShoppingListResult()
