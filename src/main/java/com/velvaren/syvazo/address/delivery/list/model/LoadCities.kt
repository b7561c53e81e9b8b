package com.velvaren.syvazo.address.delivery.list.model

import com.velvaren.syvazo.domain.address.delivery.Cities
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** Finds the cities that a postal code typed in an address form covers. */
class LoadCities(private val network: Network) {

    fun load(postalCode: String): Observable<Resource<Cities>> =
        network.fetchCities(postalCode).subscribeOn(Schedulers.io()).toResourceObservable()
}
