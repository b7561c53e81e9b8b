/*
 * Looks up a product by barcode through the network layer and turns the response into a stream of
 * Resource values, from which callers read either the found data or an error.
 */
package com.velvaren.syvazo.scancode.model

import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.scancode.SearchEANProductResult
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ScanCodeRepository(private val network: Network) {

    fun searchProduct(barcode: Barcode): Observable<Resource<SearchEANProductResult>> {
        // Subscribes on Schedulers.io(); callers must observe on the main thread themselves, as
        // ScanCodeViewModel does.
        return network.fetchProductByBarcode(barcode)
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
    }
}
