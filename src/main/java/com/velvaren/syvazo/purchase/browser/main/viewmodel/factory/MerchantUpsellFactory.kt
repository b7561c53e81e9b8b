package com.velvaren.syvazo.purchase.browser.main.viewmodel.factory

import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.MerchantUpsellItem
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.MerchantUpsellUiState
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartItemActions

class MerchantUpsellFactory(
    private val resources: CartBrowserResources
) {

    /**
     * Passes the whole order to the UI state; the label is the same for every merchant and the
     * click handler is forwarded unchanged.
     */
    fun createMerchantUpsell(
        order: CartOrder,
        cartItemActions: CartItemActions
    ): MerchantUpsellItem = MerchantUpsellItem(
        itemViewEntity = MerchantUpsellUiState(
            order = order,
            merchantUpsellLabel = resources.merchantUpsellLabel
        ),
        onItemClick = cartItemActions.merchantUpsellClick
    )
}
