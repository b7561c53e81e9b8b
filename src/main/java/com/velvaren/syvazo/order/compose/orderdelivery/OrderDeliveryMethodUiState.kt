/*
 * Immutable display data for one delivery method; only name and address are required, and the rest
 * default to null.
 */
package com.velvaren.syvazo.order.compose.orderdelivery

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

@Immutable
data class OrderDeliveryMethodUiState(
    val name: String,
    val address: String,
    val label: RibbonUiState? = null,
    val pickupPoint: String? = null,
    val iconUrl: String? = null,
)
