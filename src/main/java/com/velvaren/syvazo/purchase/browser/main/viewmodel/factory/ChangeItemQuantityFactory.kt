package com.velvaren.syvazo.purchase.browser.main.viewmodel.factory

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import com.velvaren.syvazo.ui.compose.changequantity.ChangeItemQuantityUiState

class ChangeItemQuantityFactory(private val resources: CartBrowserResources) {

    /**
     * Quantity change is always enabled whatever the item; the label uses the raw quantity value.
     */
    fun createChangeQuantityState(item: CartItem): ChangeItemQuantityUiState {
        return with(item) {
            ChangeItemQuantityUiState(
                quantityLabel = resources.quantityLabel(quantity.value),
                quantityChangeEnabled = true
            )
        }
    }
}
