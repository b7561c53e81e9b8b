package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.ImageUrls

/** A delivery method: its id, full and short name and its icons. */
data class DeliveryMethod(
    val id: DeliveryMethodId,
    val name: String,
    val shortName: String,
    val imageUrls: ImageUrls?,
) {
    /** A method that delivers to a point needs the point chosen. */
    val requiresDeliveryPoint: Boolean get() = id.isPointDelivery

    /** The method's kind, as the delivery point screens read it. */
    val type: DeliveryMethodId get() = id

    fun getMethodId(): DeliveryMethodId = id
}
