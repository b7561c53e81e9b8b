package com.velvaren.syvazo.storemode.scanner.model

import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.store.msco.StoreSearchProductResponse
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.storestate.StoreStateHolder
import io.reactivex.schedulers.Schedulers

class StoreProductScannerRepository(
    val network: Network,
    val storeStateHolder: StoreStateHolder
) {

    /**
     * The store id is read when this is called, not on subscription; the request runs on
     * Schedulers.io().
     */
    fun fetchProductByEan(eanCode: Barcode) = network.scanStoreBarcode(storeStateHolder.currentStoreId(), eanCode).map { it as StoreSearchProductResponse }.subscribeOn(Schedulers.io()).toResourceObservable()
}
