package com.velvaren.syvazo.shoppinglist.details.viewmodel

import com.velvaren.syvazo.instantpurchase.view.ShoppingListProductInstantPurchaseArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

/** What the shopping list details screen is asked to show: a snackbar, a sheet or the instant purchase. */
sealed class ShoppingListNavigationEvent {
    data class ShowErrorSnackBar(val message: String) : ShoppingListNavigationEvent()

    data object ShowItemRemovedFromCartSnackbar : ShoppingListNavigationEvent()

    data class OpenInstantPurchase(val args: ShoppingListProductInstantPurchaseArgs) : ShoppingListNavigationEvent()

    data class OpenTooltipSheet(val details: TooltipDetailsViewEntity) : ShoppingListNavigationEvent()
}
