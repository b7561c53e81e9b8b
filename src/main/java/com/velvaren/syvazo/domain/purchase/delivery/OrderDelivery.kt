package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.offer.Merchant

/** The delivery chosen for one merchant's order: method and point. */
data class OrderDelivery(
    val merchant: Merchant,
    val deliveryMethodId: DeliveryMethodId?,
    val deliveryPointId: DeliveryPointId?,
)
