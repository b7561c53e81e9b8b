package com.velvaren.syvazo.domain.purchase.recipient

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig

/** The delivery of one merchant's order as the cart validation gives it back. */
data class ValidateOrderDeliveryDetails(
    val merchantId: MerchantId,
    val deliveryConfig: OrderDeliveryConfig,
)
