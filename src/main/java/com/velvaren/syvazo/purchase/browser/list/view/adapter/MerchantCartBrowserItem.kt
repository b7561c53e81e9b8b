/*
 * Cart browser row wrapping one merchant's UI state, typed MERCHANT for adapter dispatch.
 */
package com.velvaren.syvazo.purchase.browser.list.view.adapter

import com.velvaren.syvazo.purchase.browser.list.view.viewentity.MerchantCartBrowserUiState

class MerchantCartBrowserItem(val entity: MerchantCartBrowserUiState) : CartBrowserItem(CartBrowserItemViewType.MERCHANT)
