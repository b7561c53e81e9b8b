/*
 * Pairs a delivery method id with a delivery point id that may be null.
 */
package com.velvaren.syvazo.purchase.form.delivery.model

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId

data class CurrentDeliveryPlaces(
    val deliveryMethodId: DeliveryMethodId,
    val deliveryPointId: DeliveryPointId?,
)
