/*
 * Domain-facing contract for reading and replacing the stored store locations.
 */
package com.velvaren.syvazo.storage.store.location

import com.velvaren.syvazo.domain.store.StoreLocation

import io.reactivex.Single

interface StoreLocationDao {
    fun getLocations(): Single<List<StoreLocation>>

    fun saveLocations(storeLocations: List<StoreLocation>)
}
