/*
 * Fetches store locations from the network on the io scheduler and saves each successful result
 * through the DAO. When the fetch fails, it falls back to the locations the DAO holds.
 * getStoreLocations returns the list, while refreshLocations only signals completion.
 */
package com.velvaren.syvazo.storelocation.model

import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.storage.store.location.StoreLocationDao
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class StoreModeLocationRepository(
    private val network: Network,
    private val storeLocationDao: StoreLocationDao
) {

    private fun saveLocations(storeLocations: List<StoreLocation>) =
        storeLocationDao.saveLocations(storeLocations)

    /**
     * The error is discarded and the DAO's stored list replaces it, so a caller sees an error only
     * if this load also fails.
     */
    private fun loadCachedLocations(throwable: Throwable) = storeLocationDao.getLocations()

    /**
     * doOnSuccess runs before onErrorResumeNext, so a failure in saveLocations also falls back to
     * the stored list.
     */
    private fun fetchAndCacheLocations() =
        network.fetchBestsellersVotes()
            .doOnSuccess(this::saveLocations)
            .onErrorResumeNext(this::loadCachedLocations)
            .subscribeOn(Schedulers.io())

    fun getStoreLocations(): Single<List<StoreLocation>> =
        fetchAndCacheLocations()

    fun refreshLocations(): Completable =
        Completable.fromSingle(fetchAndCacheLocations())
}
