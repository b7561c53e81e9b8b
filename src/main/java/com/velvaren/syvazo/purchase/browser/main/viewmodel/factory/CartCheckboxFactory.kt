package com.velvaren.syvazo.purchase.browser.main.viewmodel.factory

import androidx.compose.ui.state.ToggleableState
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.purchase.browser.cart.actions.model.CartActionsSource
import com.velvaren.syvazo.purchase.browser.list.view.view.checkbox.CartCheckboxUiState
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.MainSelectorCartBrowserViewEntity
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartItemActions
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState

class CartCheckboxFactory(
    private val resources: CartBrowserResources
) {

    fun createMainSelector(
        cart: Cart,
        actions: CartItemActions
    ) = computeToggleState(cart).let { toggleState ->
        MainSelectorCartBrowserViewEntity(
            toggleLabel = resources.toggleLabel(toggleState),
            checkboxUiState = CartCheckboxUiState(
                toCheckboxUiState(
                    toggleState,
                    hasSelectableOrders(cart)
                ),
                onClick = actions.selectAllProductsClick,
                onUnselectAllProducts = actions.unselectAllProductsClick
            ),
            onMenuClick = {
                actions.selectorMenuClick(CartActionsSource.CART)
            }
        )
    }

    /**
     * The main checkbox is disabled when no order is selectable, including a cart with no orders.
     */
    private fun hasSelectableOrders(
        cart: Cart
    ) = cart.orders.any { it.isSelectable }

    private fun toCheckboxUiState(
        toggleableState: ToggleableState,
        enabled: Boolean
    ) = when (toggleableState) {
        ToggleableState.On -> CheckboxUiState.on(enabled)
        ToggleableState.Off -> CheckboxUiState.off(enabled)
        ToggleableState.Indeterminate -> CheckboxUiState.indeterminate(enabled)
    }

    /**
     * Branch order matters: an empty cart or one with nothing selected is Off before allSelectable
     * is checked, because allSelectable is vacuously true on an empty item list.
     */
    private fun computeToggleState(
        cart: Cart
    ): ToggleableState {
        // False when the offer, its state or isActive is missing, so both subscription guards
        // below then pass.
        val activeSubscription = cart.subscriptionOffer?.state?.isActive == true

        val allActiveOrMissingSubscription = !activeSubscription || cart.isNoSubscriptionOrActive
        val allInactiveOrMissingSubscription = !activeSubscription || cart.hasNoActiveSubscription
        val allItems = cart.orders.flatMap { it.items }
        val nothingSelected = allItems.none { it.isSelected }
        val allSelectable = allActiveOrMissingSubscription && allItems.all { it.isSelectable }
        // True only when no item is available; with some selection but not all selectable, such a
        // cart still shows Off.
        val allAvailable = allInactiveOrMissingSubscription && allItems.none { it.isAvailable }

        return when {
            nothingSelected -> ToggleableState.Off
            allSelectable -> ToggleableState.On
            allAvailable -> ToggleableState.Off
            else -> ToggleableState.Indeterminate
        }
    }
}
