package com.velvaren.syvazo.purchase.browser.main.viewmodel.factory

import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.purchase.browser.list.view.view.checkbox.CartCheckboxUiState
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartItemActions
import com.velvaren.syvazo.purchase.browser.main.viewmodel.params.OrderSelectableProductsParams
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState

class MerchantCheckboxFactory {

    fun createMerchantCheckbox(cartId: CartId?, order: CartOrder, cartItemActions: CartItemActions) = CartCheckboxUiState(
        checkbox = createCheckboxState(order),
        onClick = { cartItemActions.selectAllOrderProductsClick(OrderSelectableProductsParams(cartId, order)) },
        onUnselectAllProducts = {
            cartItemActions.unselectAllOrderProductsClick(
                OrderSelectableProductsParams(cartId, order)
            )
        }
    )

    /**
     * Same branch order as the cart checkbox: an order with no items or none selected shows off
     * first.
     */
    private fun createCheckboxState(order: CartOrder) = order.items.let { items ->
        val isOrderSelected = order.isSelected()
        val nothingSelected = items.none { it.isSelected }
        val allSelectable = items.all { it.isSelectable }
        val allAvailable = items.none { it.isAvailable }

        when {
            nothingSelected -> CheckboxUiState.off(isOrderSelected)
            allSelectable -> CheckboxUiState.on(isOrderSelected)
            allAvailable -> CheckboxUiState.off(isOrderSelected)
            else -> CheckboxUiState.indeterminate(isOrderSelected)
        }
    }

    /**
     * Returns isSelectable; it serves as the checkbox enabled flag, not as a selection state.
     */
    private fun CartOrder.isSelected() = isSelectable
}
