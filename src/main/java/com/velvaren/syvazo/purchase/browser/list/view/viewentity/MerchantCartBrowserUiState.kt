/*
 * Describes a merchant header with a title, a subtitle, a checkbox state and a mixed-delivery info
 * action that may be null.
 */
package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.browser.list.view.adapter.MerchantCartBrowserItem
import com.velvaren.syvazo.purchase.browser.list.view.view.checkbox.CartCheckboxUiState

class MerchantCartBrowserUiState(
    val title: Label,
    val subtitle: Label,
    val checkboxState: CartCheckboxUiState,
    val onMixedDeliveryInfoClick: (() -> Unit)?,
) {
    /**
     * Wraps this same instance into a MerchantCartBrowserItem for the adapter package.
     */
    fun toItem() = MerchantCartBrowserItem(entity = this)
}
