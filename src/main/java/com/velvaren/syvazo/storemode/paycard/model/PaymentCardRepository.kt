package com.velvaren.syvazo.storemode.paycard.model

import com.velvaren.syvazo.domain.payment.paycards.PaymentCardAdditionStatus
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The card added in store mode's add-card step: saving it asks the backend for the card's addition
 * status, which fails when the card did not land on the account.
 */
class PaymentCardRepository(private val network: Network) {
    fun saveCard(paymentCardUid: PaymentCardUid): Observable<Resource<PaymentCardAdditionStatus>> =
        network.fetchPaymentCard(paymentCardUid).subscribeOn(Schedulers.io()).toResourceObservable()
}
