package com.velvaren.syvazo.domain.purchase.delivery

/** A delivery point the user used or saved: id, name, address, whether it is blocked and its description. */
data class UserDeliveryPoint(
    val id: DeliveryPointId,
    val name: String,
    val address: PointAddress,
    val isBlocked: Boolean,
    val description: String,
)
