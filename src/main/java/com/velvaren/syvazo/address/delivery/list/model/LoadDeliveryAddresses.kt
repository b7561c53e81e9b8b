/*
 * Supplies delivery addresses, preferring the cache. When the cache reports invalid or
 * uninitialised data, it refreshes the cache from the network. A refresh fetches the domestic and
 * foreign lists together, stores them in the cache as favourites settings, and then reads the
 * result back through the same cached path. Results built here always carry no current address.
 */
package com.velvaren.syvazo.address.delivery.list.model

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.delivery.common.model.UserDeliveryAddressRepository
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressType
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Fetches delivery addresses, saves them and then can use them when requested.
 */
internal class LoadDeliveryAddresses(
    private val cache: AddressRepository,
    private val network: UserDeliveryAddressRepository,
) {

    /**
     * defer reads the cache at subscription time, not when the Single is built. This lets a reload
     * that saves first still see the new data.
     */
    fun loadCachedAddresses(): Single<DeliveryAddresses> = Single.defer { fetchCachedAddresses(this) }

    /**
     * The checks run in order. A fully valid cache is served directly, and any invalid type or
     * uninitialised entry triggers a reload of both types. Any other state throws
     * IllegalStateException at call time, before a stream exists.
     */
    fun loadAddresses(): Observable<Resource<DeliveryAddresses>> = when {
        cache.isAllValid() -> loadCachedAddresses().toResourceObservable()
        cache.isAnyTypeNotValid() -> reloadAddresses()
        cache.isAnyUninitialized() -> reloadAddresses()
        else -> error("Incorrect local repo status.")
    }

    /**
     * zip waits for both lists and fails if either request fails. In that case flatMapCompletable
     * never runs, so nothing is cached.
     */
    fun reloadAddresses(): Observable<Resource<DeliveryAddresses>> =
        Single.zip(
            network.getAddressesByType(DeliveryAddressType.DOMESTIC),
            network.getAddressesByType(DeliveryAddressType.FOREIGN),
            ::DeliveryFavouritesSettings
        ).flatMapCompletable { cacheFavourites(it) }
            .andThen(loadCachedAddresses())
            .toResourceObservable()

    private fun cacheFavourites(data: DeliveryFavouritesSettings) = Completable.fromRunnable { saveFavourites(this, data) }

    private fun saveFavourites(addresses: LoadDeliveryAddresses, settings: DeliveryFavouritesSettings) {
        addresses.cache.setDeliveryFavourites(settings)
    }

    /**
     * currentAddress is always null here. Only the available list is filled, from all cached
     * delivery addresses.
     */
    private fun fetchCachedAddresses(addresses: LoadDeliveryAddresses): SingleSource<DeliveryAddresses> =
        Single.just(DeliveryAddresses(currentAddress = null, availableAddresses = addresses.cache.getAllDeliveryAddresses()))
}
