package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId

/** The deliveries chosen for a cart's orders and the address they go to. */
data class CartDeliveryDetails(
    val deliveryMethods: List<OrderDelivery>,
    val recipientAddressId: DeliveryAddressId,
)
