/*
 * Wraps Network store queries in Rx streams that subscribe on the io scheduler, so the network
 * work runs off the caller's thread. Text and area searches fall back to an empty list on error.
 * Nearby, detail and stock lookups pass errors on, and getNearestStore builds on findStoresAround.
 */
package com.velvaren.syvazo.user.store.model

import com.velvaren.syvazo.common.extension.distanceBetween
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.geo.SearchArea
import com.velvaren.syvazo.domain.mystore.GetStoreDetailsResult
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class StoreRepository(
  private val network: Network
) {
  fun findStoresAround(aroundLocation: GeoLocation) =
    network.fetchNearbyStores(aroundLocation).subscribeOn(Schedulers.io())

  fun observeProductStock(
    productId: ProductId,
    storeId: StoreId
  ) =
    network.fetchStoreProduct(productId, storeId)
      .toResourceObservable()
      .subscribeOn(Schedulers.io())

  fun getStoreDetails(
    storeId: StoreId
  ): Single<GetStoreDetailsResult> {
    // cast fails the Single with ClassCastException if fetchStore emits something that is not a
    // GetStoreDetailsResult.
    return network.fetchStore(storeId).cast(GetStoreDetailsResult::class.java).subscribeOn(Schedulers.io())
  }

  /**
   * Any network error becomes an empty result, so callers cannot tell a failed search from one
   * with no matches.
   */
  fun searchStores(query: String) =
    network.fetchSearchResults(query)
      .onErrorReturnItem(emptyList())
      .subscribeOn(Schedulers.io())

  /** The store nearest to [location] among those found around it; fails when none is. */
  fun getNearestStore(location: GeoLocation): Single<Store> =
    findStoresAround(location).map { stores ->
      (stores as List<*>).filterIsInstance<Store>().minBy { it.location.distanceBetween(location) }
    }

  fun findStoresInArea(area: SearchArea) =
    network.fetchAreaStores(area)
      .onErrorReturnItem(emptyList())
      .subscribeOn(Schedulers.io())
}
