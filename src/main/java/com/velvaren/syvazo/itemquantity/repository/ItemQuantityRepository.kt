/*
 * Requests a cart item's available quantity from the network as an Observable of Resource values.
 */
package com.velvaren.syvazo.itemquantity.repository

import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemAvailabilityResult
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.network.network.ItemQuantityNetwork
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** Asks the backend how many pieces of a cart item can be bought. */
class ItemQuantityRepository(
    private val network: ItemQuantityNetwork
) {
    /**
     * subscribeOn moves the request to the io scheduler, whatever thread subscribes.
     * toResourceObservable then turns the emissions into Resource values.
     */
    fun getItemAvailability(item: ItemAvailability): Observable<Resource<ItemAvailabilityResult>> =
        network.updateQuantity(item)
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
}
