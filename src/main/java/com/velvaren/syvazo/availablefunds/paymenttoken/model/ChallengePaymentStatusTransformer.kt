/*
 * Polls a payment status stream until the payment leaves processing. Each time upstream completes
 * it is subscribed to again, and IDLE statuses are dropped. The first resource that is not
 * PROCESSING is emitted and ends the stream, and consecutive equal resources are removed.
 */
package com.velvaren.syvazo.availablefunds.paymenttoken.model

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentState
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentStatus
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit

class ChallengePaymentStatusTransformer : ObservableTransformer<Resource<AvailableFundsPaymentStatus>, Resource<AvailableFundsPaymentStatus>> {

    override fun apply(upstream: Observable<Resource<AvailableFundsPaymentStatus>>): ObservableSource<Resource<AvailableFundsPaymentStatus>> {
        return upstream
            .repeatWhen(::updateRequired)
            .filter(::isNoLongerIdle)
            .takeUntil(::isNoLongerProcessing)
            .distinctUntilChanged()
    }

    // Waits 3 seconds before the status is requested again.
    private fun updateRequired(stream: Observable<Any>): Observable<Any> {
        return stream.delay(3, TimeUnit.SECONDS)
    }

    /**
     * Resources with no data pass, since null is not IDLE, so loading and error resources reach
     * takeUntil.
     */
    private fun isNoLongerIdle(resource: Resource<AvailableFundsPaymentStatus>): Boolean {
        return resource.data?.state != AvailableFundsPaymentState.IDLE
    }

    /**
     * No data also counts as not processing. So PROCESSING, PROCESSING, then an error resource
     * emits the first PROCESSING, drops the duplicate, emits the error and stops polling.
     */
    private fun isNoLongerProcessing(resource: Resource<AvailableFundsPaymentStatus>): Boolean {
        return resource.data?.state != AvailableFundsPaymentState.PROCESSING
    }

    companion object
}
