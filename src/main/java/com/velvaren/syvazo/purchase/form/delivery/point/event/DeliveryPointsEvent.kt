package com.velvaren.syvazo.purchase.form.delivery.point.event

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.purchase.form.main.viewmodel.NewDeliveryPointMapArgs

/** What the delivery points view model asks its screen to do: finish with a point or open the map. */
sealed interface DeliveryPointsEvent {
    data class Finish(val deliveryPointId: DeliveryPointId) : DeliveryPointsEvent
    data class OpenDeliveryPointsMap(val args: NewDeliveryPointMapArgs) : DeliveryPointsEvent
}
