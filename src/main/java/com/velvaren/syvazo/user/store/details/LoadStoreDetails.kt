/*
 * Loads one store's details and unwraps the result into the Store, or fails the returned Single
 * with StoreNotFoundException.
 */
package com.velvaren.syvazo.user.store.details

import com.velvaren.syvazo.domain.mystore.GetStoreDetailsStoreNotFoundError
import com.velvaren.syvazo.domain.mystore.GetStoreDetailsSuccess
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.user.store.model.StoreRepository
import io.reactivex.Single
import org.koin.core.annotation.Factory

@Factory
class LoadStoreDetails(private val repository: StoreRepository) {
  fun loadStore(storeId: StoreId): Single<Store> {
    return repository.getStoreDetails(storeId).map {
      // Throwing inside map turns the Single into an error; LoadMyStores maps that error to empty
      // stores.
      when (it) {
        is GetStoreDetailsSuccess -> it.data
        is GetStoreDetailsStoreNotFoundError -> throw StoreNotFoundException()
      }
    }
  }
}
