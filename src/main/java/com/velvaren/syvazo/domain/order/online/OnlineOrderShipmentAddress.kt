package com.velvaren.syvazo.domain.order.online

/** Where a shipment goes, as two printed lines, with its delivery method's description. */
data class OnlineOrderShipmentAddress(
    val deliveryMethodDescription: String,
    val addressLine1: String,
    val addressLine2: String,
)
