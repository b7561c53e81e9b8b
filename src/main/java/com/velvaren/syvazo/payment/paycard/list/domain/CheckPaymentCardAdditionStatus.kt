/*
 * Polls the repository for the status of a newly added payment card until the addition stops being
 * in progress. observeAdditionStatus builds the chain from a repeat step and a stop condition.
 */
package com.velvaren.syvazo.payment.paycard.list.domain

import com.velvaren.syvazo.domain.payment.paycards.PaymentCardAdditionStatus
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.network.model.Resource

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

import org.koin.core.annotation.Singleton

@Singleton
class CheckPaymentCardAdditionStatus(
    private val repository: PaymentCardsRepository,
) {
    private fun isAdditionFinished(resource: Resource<PaymentCardAdditionStatus>): Boolean {
        // A loading resource never counts as finished, so the startWith loading item never ends
        // polling. Any other resource whose data is not IN_PROGRESS, including null data, stops
        // it.
        return !resource.isLoadingState() && resource.data != PaymentCardAdditionStatus.IN_PROGRESS
    }

    private fun delayRetry(observable: Observable<Any>): ObservableSource<Any> {
        return observable.delay(3, TimeUnit.SECONDS)
    }

    private fun Observable<Resource<PaymentCardAdditionStatus>>.takeUntilFinished(): Observable<Resource<PaymentCardAdditionStatus>> {
        return takeUntil { isAdditionFinished(it) }
    }

    private fun Observable<Resource<PaymentCardAdditionStatus>>.repeatWithDelay(): Observable<Resource<PaymentCardAdditionStatus>> {
        // repeatWhen resubscribes to everything upstream, the startWith item included, three
        // seconds after each completion, so each round emits loading and then the fetched status.
        return repeatWhen { delayRetry(it) }
    }

    fun observeAdditionStatus(paymentCardUid: PaymentCardUid?): Observable<Resource<PaymentCardAdditionStatus>> {
        // Polls the card status every 3 seconds until it is loaded and no longer in progress.
        return repository.getPaymentCardStatus(paymentCardUid)
            .startWith(Resource.loading())
            .repeatWithDelay()
            .takeUntilFinished()
    }
}
