package com.velvaren.syvazo.domain.store

import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import java.io.Serializable

/**
 * A store location of the store mode: its id, name, address, place on the map, hours per day and
 * the radius within which the user counts as near it.
 */
data class StoreLocation(
    val id: StoreGold5Id,
    val name: StoreName,
    val pointAddress: PointAddress,
    val location: GeoLocation,
    val openingHours: List<StoreOpeningHoursPerDay>,
    val radius: Distance,
    /** Whether the store runs store mode; the store-mode list holds such stores only. */
    val isStoreModeAvailable: Boolean = true,
) : Serializable {
    val geoLocation: GeoLocation get() = location
}
