package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.geo.SearchArea
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.cart.CartId
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.roundToInt

// Kilometres in one degree of latitude.
private const val KM_PER_DEGREE = 111.32

/** The delivery points of one kind within [radiusInKm] of a place, for a cart's merchant order. */
data class DeliveryPointListParams(
    val type: MapDeliveryPointType,
    val location: GeoLocation,
    val radiusInKm: Int,
    val cartId: CartId?,
    val merchantId: MerchantId?,
) {
    companion object {
        /** The points of [type] in [area]: around its centre, as far as its corners (at least 1 km). */
        fun factory(type: MapDeliveryPointType, area: SearchArea, cartId: CartId?, merchantId: MerchantId?): DeliveryPointListParams {
            val center = GeoLocation(
                (area.northEast.latitude + area.southWest.latitude) / 2,
                (area.northEast.longitude + area.southWest.longitude) / 2,
            )
            val latitudeKm = (area.northEast.latitude - area.southWest.latitude) * KM_PER_DEGREE
            val longitudeKm = (area.northEast.longitude - area.southWest.longitude) * KM_PER_DEGREE * cos(Math.toRadians(center.latitude))
            val radius = (hypot(latitudeKm, longitudeKm) / 2).roundToInt().coerceAtLeast(1)
            return DeliveryPointListParams(type, center, radius, cartId, merchantId)
        }
    }
}
