/*
 * Cart browser row wrapping a delivery-cost banner state, typed DELIVERY_COST_INFO for adapter
 * dispatch.
 */
package com.velvaren.syvazo.purchase.browser.list.view.adapter

import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState

class DeliveryCostInfoItem(val entity: MarkupInfoBannerUiState) :
    CartBrowserItem(CartBrowserItemViewType.DELIVERY_COST_INFO)
