/*
 * Room DAO for store locations and their opening hours, including a blocking full replacement of
 * both tables.
 */
package com.velvaren.syvazo.storage.store.location

import androidx.room.Dao

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface RoomStoreLocationDao {
    fun loadLocationsWithHours(): Single<List<DBStoreLocationWithOpeningHours>>

    fun insertLocations(storeLocation: List<DBStoreLocation>): Completable

    fun insertOpeningHours(openingHours: List<DBStoreOpeningHours>): Completable

    fun deleteAllLocations(): Completable

    fun replaceLocationsWithHours(
        storeLocations: List<DBStoreLocation>,
        storeOpeningHours: List<DBStoreOpeningHours>
    ) {
        // All locations are deleted, then the locations and then their opening hours are inserted,
        // each step starting only after the previous one completes. blockingAwait blocks the
        // caller until all steps finish and rethrows any error.
        deleteAllLocations()
            .andThen(insertLocations(storeLocations))
            .andThen(insertOpeningHours(storeOpeningHours))
            .blockingAwait()
    }
}
