/*
 * Immutable order delivery screen state, where shipmentNumber is required and the delivery method
 * and order panel default to null.
 */
package com.velvaren.syvazo.order.compose.orderdelivery

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.order.OrderPanelUiState

@Immutable
data class OrderDeliveryUiState(
    val shipmentNumber: String,
    val deliveryMethod: OrderDeliveryMethodUiState? = null,
    val orderPanel: OrderPanelUiState? = null
)
