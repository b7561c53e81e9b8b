/*
 * Cart browser row wrapping a threshold progress bar state, typed FREE_DELIVERY_INFO.
 */
package com.velvaren.syvazo.purchase.browser.list.view.adapter

import com.velvaren.syvazo.ui.compose.threshold.ThresholdProgressBarUiState

class FreeDeliveryInfoItem(val entity: ThresholdProgressBarUiState) :
    CartBrowserItem(CartBrowserItemViewType.FREE_DELIVERY_INFO)
