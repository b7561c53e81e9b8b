package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.cart.CartId

/** The delivery points of one kind nearest to a place, for a cart's merchant order. */
data class NearestDeliveryPointParams(
    val type: MapDeliveryPointType,
    val location: GeoLocation,
    val cartId: CartId?,
    val merchantId: MerchantId?,
)
