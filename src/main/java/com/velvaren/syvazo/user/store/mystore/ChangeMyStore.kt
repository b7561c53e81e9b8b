/*
 * Loads a chosen store as MyStores and saves its id as the user's store. Signed-in users go
 * through MyStoreRepository. Others get MyStores built from the store's details, so a missing
 * store surfaces as StoreNotFoundException, which this class does not convert.
 */
package com.velvaren.syvazo.user.store.mystore

import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.user.store.details.LoadStoreDetails
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import io.reactivex.Single
import org.koin.core.annotation.Factory

@Factory
class ChangeMyStore(
  private val repository: MyStoreRepository,
  private val userStateHolder: UserStateHolder,
  private val loadStoreDetails: LoadStoreDetails,
  private val saveMyStoreLocally: SaveMyStoreLocally
) {
  fun fetchMyStore(storeId: StoreId): Single<MyStores> {
    return if (userStateHolder.isSignedIn()) {
      repository.fetchStore(storeId)
    } else {
      loadStoreDetails.loadStore(storeId).map { store ->
        MyStores.fromStore(store)
      }
    }
  }

  /**
   * The save runs as a side effect of each emission, before it reaches the subscriber, and only
   * once the stream is subscribed.
   */
  fun observeMyStore(storeId: StoreId): Observable<Resource<MyStores>> {
    return fetchMyStore(storeId)
      .toResourceObservable()
      .doOnNext { myStore ->
        myStore.ifData {
          // Only data emissions are saved, and a null currentStoreId clears the saved store state.
          saveMyStoreLocally.save(it.currentStoreId)
        }
      }
  }
}
