/*
 * Replaces RxJava's computation scheduler with a TestScheduler, so the transformer's timed polling
 * runs on virtual time. The fake backend takes the next state from a queue on each subscription
 * and counts its requests. After 30 virtual seconds, the stream must have completed after emitting
 * PROCESSING and SUCCESS, with three requests made. The plugins are reset after each test, so the
 * replaced scheduler does not leak into other tests.
 */
package com.velvaren.syvazo.availablefunds

import com.velvaren.syvazo.availablefunds.paymenttoken.model.ChallengePaymentStatusTransformer
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentState
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentStatus
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

/** The store payment's status is polled every 3 s until it leaves PROCESSING; IDLE is never shown. */
class ChallengePaymentStatusTransformerTest {

    private val scheduler = TestScheduler()

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun pollsPastIdleAndProcessingAndStopsAtTheFinalState() {
        // Set before compose, so any computation scheduler the transformer asks for resolves to
        // the TestScheduler.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val answers = ArrayDeque(
            listOf(
                AvailableFundsPaymentState.IDLE,
                AvailableFundsPaymentState.PROCESSING,
                AvailableFundsPaymentState.SUCCESS,
                AvailableFundsPaymentState.ERROR,
            ),
        )
        var requests = 0
        // fromCallable runs again on every subscription, so each poll takes the next queued answer
        // and increments requests.
        val backend = Observable.fromCallable {
            requests++
            Resource.success(AvailableFundsPaymentStatus(answers.removeFirst(), null))
        }

        val observer = backend.compose(ChallengePaymentStatusTransformer()).test()
        // Virtual time only; the scheduled polls run during this call, and any time after
        // completion changes nothing.
        scheduler.advanceTimeBy(30, TimeUnit.SECONDS)

        observer.assertComplete()
        assertEquals(
            listOf(AvailableFundsPaymentState.PROCESSING, AvailableFundsPaymentState.SUCCESS),
            observer.values().map { it.data?.state },
        )
        // Three requests: IDLE is dropped, PROCESSING is shown and polling goes on, and SUCCESS is
        // shown and ends it, so ERROR stays in the queue.
        assertEquals(3, requests)
    }
}
