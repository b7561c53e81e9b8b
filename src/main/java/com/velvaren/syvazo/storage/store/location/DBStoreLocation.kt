package com.velvaren.syvazo.storage.store.location

import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.storage.common.DBPointAddress

/**
 * A row of the StoreLocation table: a store, its address, position and the radius within which the
 * device counts as near it.
 */
class DBStoreLocation(
    val id: String,
    val name: String,
    val address: DBPointAddress,
    val latitude: Double,
    val longitude: Double,
    val nearbyRadiusMeters: Int,
) {
    constructor(storeLocation: StoreLocation) : this(
        id = storeLocation.id.value,
        name = storeLocation.name.value,
        address = DBPointAddress(storeLocation.pointAddress),
        latitude = storeLocation.location.latitude,
        longitude = storeLocation.location.longitude,
        nearbyRadiusMeters = storeLocation.radius.value,
    )
}
