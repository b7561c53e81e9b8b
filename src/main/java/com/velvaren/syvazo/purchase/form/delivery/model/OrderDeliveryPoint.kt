/*
 * Presents a user delivery point to Compose UI with an optional store ribbon, exposing its id and
 * an availability flag.
 */
package com.velvaren.syvazo.purchase.form.delivery.model

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

/**
 * Marked Immutable so Compose can treat instances as stable.
 */
@Immutable
data class OrderDeliveryPoint(
    val userDeliveryPoint: UserDeliveryPoint,
    val myStoreRibbon: RibbonUiState?,
) {
    val deliveryPointId: DeliveryPointId = userDeliveryPoint.id
    /**
     * Inverts isBlocked, so a blocked point reports isAvailable = false.
     */
    val isAvailable = !userDeliveryPoint.isBlocked
}
