/*
 * Loads the user's stores as a stream of Resource values and saves the current store id from any
 * data. Signed-in users get them from MyStoreRepository. Signed-out users get the locally saved
 * store id resolved through LoadStoreDetails, or empty stores when no id is saved.
 */
package com.velvaren.syvazo.user.store.mystore

import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.user.store.details.LoadStoreDetails
import com.velvaren.syvazo.user.store.details.StoreNotFoundException
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import io.reactivex.Single
import org.koin.core.annotation.Factory

@Factory
class LoadMyStores(
  private val repository: MyStoreRepository,
  private val userStateHolder: UserStateHolder,
  private val loadStoreDetails: LoadStoreDetails,
  private val saveMyStoreLocally: SaveMyStoreLocally
) {

  fun observeStores(): Observable<Resource<MyStores>> {
    return loadStores()
      .toResourceObservable()
      .map { handleStoreNotFound(it) }
      .doOnNext { resource ->
        val myStores = resource.data
        if (myStores != null) {
          saveMyStoreLocally.save(myStores.currentStoreId)
        }
      }
  }

  // A saved store that no longer exists is reported as having no stores.
  private fun handleStoreNotFound(resource: Resource<MyStores>): Resource<MyStores> {
    return if (resource.error?.toThrowable() is StoreNotFoundException) Resource.success(MyStores.emptyStores())
    else resource
  }

  private fun loadStores(): Single<MyStores> {
    return if (userStateHolder.isSignedIn()) {
      repository.fetchStores()
    } else {
      loadStoredStore()
    }
  }

  private fun loadStoredStore(): Single<MyStores> {
    return userStateHolder.getStoreId()?.let { storeId ->
      loadStoreDetails.loadStore(storeId).map { store ->
        MyStores.fromStore(store)
      }
    } ?: emptyStores()
  }

  private fun emptyStores(): Single<MyStores> = Single.just(MyStores.emptyStores())
}
