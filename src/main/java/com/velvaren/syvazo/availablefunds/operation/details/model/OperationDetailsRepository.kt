/*
 * Wraps the network call for one operation's details in an observable of Resource.
 */
package com.velvaren.syvazo.availablefunds.operation.details.model

import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationDetails
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationId
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** The details of one funds operation, one request on the IO scheduler. */
class OperationDetailsRepository(private val network: Network) {

    /**
     * subscribeOn puts the request on the IO scheduler and leaves the observing thread to the
     * caller; toResourceObservable turns the outcome into a Resource.
     */
    fun fetchOperationDetails(operationId: AvailableFundsOperationId): Observable<Resource<AvailableFundsOperationDetails>> =
        network.fetchAvailableFundsOperationDetails(operationId)
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
}
