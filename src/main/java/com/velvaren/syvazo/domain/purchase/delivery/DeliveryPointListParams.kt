package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.cart.CartId

/** The delivery points of one kind within [radiusInKm] of a place, for a cart's merchant order. */
data class DeliveryPointListParams(
    val type: MapDeliveryPointType,
    val location: GeoLocation,
    val radiusInKm: Int,
    val cartId: CartId?,
    val merchantId: MerchantId?,
)
