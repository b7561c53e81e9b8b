/*
 * Implements StoreLocationDao by converting between domain StoreLocation objects and Room location
 * and opening-hours entities.
 */
package com.velvaren.syvazo.storage.store.location

import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.storage.toStoreLocation

import io.reactivex.Observable
import io.reactivex.Single

class StoreLocationDaoImpl(private val roomStoreLocationDao: RoomStoreLocationDao) : StoreLocationDao {
    override fun getLocations(): Single<List<StoreLocation>> {
        // Each loaded entry is converted on its own, and toList gathers them in the same order, so
        // an empty table yields an empty list.
        return roomStoreLocationDao.loadLocationsWithHours().flatMapObservable { Observable.fromIterable(it) }
            .map { it.toStoreLocation() }.toList()
    }

    override fun saveLocations(storeLocations: List<StoreLocation>) {
        // The opening hours of all locations are flattened into one list. An empty input leaves
        // both lists empty, so the replace only clears the stored locations.
        val dbStoreOpeningHours = mutableListOf<DBStoreOpeningHours>()
        storeLocations.forEach { storeLocation ->
            dbStoreOpeningHours.addAll(storeLocation.openingHours.map { DBStoreOpeningHours(it) })
        }
        roomStoreLocationDao.replaceLocationsWithHours(storeLocations.map { DBStoreLocation(it) }, dbStoreOpeningHours)
    }
}
