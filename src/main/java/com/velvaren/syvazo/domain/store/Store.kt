package com.velvaren.syvazo.domain.store

import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import java.io.Serializable

/** A store: its id, name, contact, address, place on the map and opening hours. */
data class Store(
    val id: StoreId,
    val name: StoreName,
    val contact: StoreContact,
    val address: PointAddress,
    val location: GeoLocation,
    val openingHours: StoreOpeningHours,
) : Serializable
