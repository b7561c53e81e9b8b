/*
 * Wraps two store network calls, paying for an order and fetching a payment transaction status, as
 * Observables of Resource. Each method reads the current store id from StoreStateHolder when it is
 * called, casts each emitted item with map, subscribes on the io scheduler and then applies
 * toResourceObservable.
 */
package com.velvaren.syvazo.storepurchase.standscanner.model

import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayParams
import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayResult
import com.velvaren.syvazo.domain.store.msco.cart.payment.StorePaymentTransactionStatus
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.storestate.StoreStateHolder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class StoreStandScannerRepository(
    private val network: Network,
    private val storeStateHolder: StoreStateHolder
) {

    fun payForOrder(orderPayParams: StoreOrderPayParams): Observable<Resource<StoreOrderPayResult>> {
        // If an emitted item is not of the cast type, the ClassCastException is raised inside map
        // and reaches subscribers as a stream error, not at the call site.
        return network.payStoreOrder(storeStateHolder.storeId(), orderPayParams).map { it as StoreOrderPayResult }
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
    }

    fun fetchStandScanner(): Observable<Resource<StorePaymentTransactionStatus>> {
        return network.fetchStoreCart(storeStateHolder.storeId()).map { it as StorePaymentTransactionStatus }
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
    }
}
