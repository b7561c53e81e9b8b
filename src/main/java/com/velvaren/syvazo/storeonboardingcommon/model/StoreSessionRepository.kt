package com.velvaren.syvazo.storeonboardingcommon.model

import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.network.Network
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class StoreSessionRepository(private val network: Network) {

    /**
     * subscribeOn moves the clear-cart subscription onto Schedulers.io() instead of the caller's
     * thread.
     */
    fun endStoreSession(storeGold5Id: StoreGold5Id): Completable =
        network.clearStoreCart(storeGold5Id)
            .subscribeOn(Schedulers.io())

}
