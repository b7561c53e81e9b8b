package com.velvaren.syvazo.storepurchase.standscanner.model

import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayParams
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.storestate.StoreStateHolder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class StoreStandScannerRepository(
    private val network: Network,
    private val storeStateHolder: StoreStateHolder
) {

    /**
     * The store id is read when this method is called, not on subscribe, so a later store change
     * won't affect an Observable already built.
     */
    fun payForOrder(orderPayParams: StoreOrderPayParams): Observable<*> {
        return network.payStoreOrder(storeStateHolder.storeId(), orderPayParams)
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
    }

    fun fetchStandScanner(): Observable<*> {
        return network.fetchStoreCart(storeStateHolder.storeId())
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
    }
}
