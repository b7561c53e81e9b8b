package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.store.StoreOpeningHours

/** A delivery point shown on the map: a partner's pickup point or one of the shop's stores. */
sealed class MapDeliveryPoint {
    abstract val id: DeliveryPointId
    abstract val name: String
    abstract val location: GeoLocation
    abstract val address: PointAddress
}

/** A partner's pickup point, with its opening hours as text and whether it is the user's usual one. */
data class PartnerMapDeliveryPoint(
    override val id: DeliveryPointId,
    override val name: String,
    override val location: GeoLocation,
    override val address: PointAddress,
    val openingHours: String,
    val deliveryPartner: DeliveryPartner,
    val isPrimary: Boolean,
) : MapDeliveryPoint()

/** One of the shop's stores, with its opening hours, whether the order can be picked up there and a note. */
data class StoreMapDeliveryPoint(
    override val id: DeliveryPointId,
    override val name: String,
    override val location: GeoLocation,
    override val address: PointAddress,
    val openingHours: StoreOpeningHours,
    val isAvailable: Boolean,
    val note: String,
) : MapDeliveryPoint()
