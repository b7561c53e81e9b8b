/*
 * Sends a top-up request for an available-funds card and exposes the reply as an Observable of
 * Resource. Callers observe the Resource wrapper rather than the raw network stream.
 */
package com.velvaren.syvazo.availablefunds.addfunds.model

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsCardNumber
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsCardPin
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpParameters
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpResult
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class AvailableFundsTopUpRepository(private val network: Network) {

    /**
     * A null pinCode goes into the parameters unchanged. The request is subscribed on
     * Schedulers.io() before toResourceObservable wraps it.
     */
    fun topUpFunds(cardNumber: AvailableFundsCardNumber, pinCode: AvailableFundsCardPin?): Observable<Resource<AvailableFundsTopUpResult>> {
        // The card number and optional PIN are packed into one AvailableFundsTopUpParameters
        // object, which is the only input the network call receives.
        return network.topUpAvailableFunds(
            topUpParameters = AvailableFundsTopUpParameters(
                cardNumber = cardNumber,
                pinCode = pinCode
            )
        ).subscribeOn(Schedulers.io()).toResourceObservable()
    }
}
