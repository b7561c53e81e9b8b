package com.velvaren.syvazo.purchase.paymentstatus.usecase

import com.velvaren.syvazo.domain.payment.PaymentStatus
import com.velvaren.syvazo.domain.purchase.payment.PaymentStatusParams
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

/**
 * Asks the backend once for a payment's status (the payment and what the check sends): the status
 * or the error as one resource, as the thank-you page and the BLIK sheet read it.
 */
class RequestPaymentStatus(
    private val network: Network,
) {
    operator fun invoke(params: PaymentStatusParams): Observable<Resource<PaymentStatus>> =
        network.fetchPaymentStatus(params).toResourceObservable()
}
