/*
 * Fetches the signed-in user's store data from Network, subscribing on the io scheduler;
 * ChangeMyStore and LoadMyStores use it.
 */
package com.velvaren.syvazo.user.store.mystore

import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.network.Network
import io.reactivex.schedulers.Schedulers

class MyStoreRepository(
  private val network: Network
) {
  fun fetchStore(storeId: StoreId) =
    network.fetchMyStore(storeId).subscribeOn(Schedulers.io())

  fun fetchStores() =
    network.fetchHomeBanners().subscribeOn(Schedulers.io())
}
