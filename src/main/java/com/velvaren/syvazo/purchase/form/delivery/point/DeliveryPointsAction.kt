package com.velvaren.syvazo.purchase.form.delivery.point

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId

/** The user's actions on the delivery points screen: a point picked or the map asked for. */
sealed interface DeliveryPointsAction {
    data class SelectItem(val id: DeliveryPointId) : DeliveryPointsAction
    data object OpenMap : DeliveryPointsAction
}
