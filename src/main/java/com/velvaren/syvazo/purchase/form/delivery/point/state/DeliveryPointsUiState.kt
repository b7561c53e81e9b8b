/*
 * Immutable screen state with the delivery points, an optional banner that replaces the footer
 * divider, and the map-button label.
 */
package com.velvaren.syvazo.purchase.form.delivery.point.state

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.form.delivery.model.OrderDeliveryPoint
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState

@Immutable
data class DeliveryPointsUiState(
    val points: List<OrderDeliveryPoint>,
    val storeEncouragement: MarkupInfoBannerUiState?,
    val showMapButtonLabel: Label
)
