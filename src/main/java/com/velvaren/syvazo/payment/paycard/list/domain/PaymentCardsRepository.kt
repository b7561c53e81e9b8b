/*
 * Wraps the network calls that add a payment card and fetch its addition status. Each call is
 * subscribed on the IO scheduler and converted into a Resource stream.
 */
package com.velvaren.syvazo.payment.paycard.list.domain

import com.velvaren.syvazo.domain.payment.paycards.CreditCardPreview
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardAdditionStatus
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.koin.core.annotation.Singleton

@Singleton
class PaymentCardsRepository(
    private val network: Network,
) {
    /**
     * The star-projected return type exposes emitted items only as Any?.
     */
    fun addPaymentCard(cardPreview: CreditCardPreview): Observable<*> {
        return network.addCreditCard(cardPreview)
            .subscribeOn(Schedulers.io()).toResourceObservable()
    }

    fun getPaymentCardStatus(paymentCardUid: PaymentCardUid?): Observable<Resource<PaymentCardAdditionStatus>> {
        return network.fetchPaymentCard(paymentCardUid)
            .subscribeOn(Schedulers.io()).toResourceObservable()
    }
}
