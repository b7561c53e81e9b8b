package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodInfo

/** The delivery cost note of a cart and the sheet of delivery methods it opens. */
data class DeliveryCostInfo(
    val text: MarkupString,
    val deliveryInfo: AvailableDeliveryMethodInfo,
)
