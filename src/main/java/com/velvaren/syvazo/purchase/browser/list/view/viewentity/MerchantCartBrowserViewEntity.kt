package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.browser.list.view.adapter.MerchantCartBrowserItem
import com.velvaren.syvazo.purchase.browser.list.view.view.merchant.CartCheckboxUiState

class MerchantCartBrowserViewEntity(
    val title: Label,
    val subtitle: Label,
    val checkboxState: CartCheckboxUiState,
) {
    /**
     * The item wraps this entity itself, so it shares the same checkbox state and callbacks.
     */
    fun toBrowserItem() = MerchantCartBrowserItem(
        viewEntity = this,
    )
}
