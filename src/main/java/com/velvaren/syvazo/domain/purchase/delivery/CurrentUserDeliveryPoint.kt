package com.velvaren.syvazo.domain.purchase.delivery

/** The delivery point chosen for an order: its id, and the point itself when the backend knows it. */
data class CurrentUserDeliveryPoint(
    val id: DeliveryPointId,
    val value: UserDeliveryPoint?,
)
