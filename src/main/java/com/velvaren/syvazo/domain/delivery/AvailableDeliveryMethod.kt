package com.velvaren.syvazo.domain.delivery

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString

/** A delivery method as the delivery cost sheet lists it: icon, name, description, price and notes. */
data class AvailableDeliveryMethod(
    val imageUrls: ImageUrls,
    val name: String,
    val description: String?,
    val price: DeliveryMethodPrice?,
    val additionalInfo: MarkupString?,
    val deliveryInfo: MarkupString?,
)
