/*
 * Submits a payment token as a funds challenge and fetches the home feed to read payment state;
 * both results are wrapped as Resource observables via toResourceObservable.
 */
package com.velvaren.syvazo.availablefunds.paymenttoken.model

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentChallenge
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable

class AvailableFundsPaymentTokenRepository(private val network: Network) {

    fun submitChallenge(paymentToken: String) =
        paymentToken.toChallenge()
            .let(network::submitFundsChallenge)
            .toResourceObservable()

    fun fetchPaymentState() =
        network.fetchHomeFeed()
            .toResourceObservable()

    private fun String.toChallenge(): AvailableFundsPaymentChallenge {
        return AvailableFundsPaymentChallenge(this)
    }
}
