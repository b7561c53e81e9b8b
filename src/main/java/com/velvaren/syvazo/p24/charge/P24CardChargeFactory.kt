/*
 * Starts a P24 card charge for a token and maps the SDK's completed, error and canceled events to
 * P24CardChargeRequestResult values in a callback flow. The running charge's Job is kept as shared
 * state, so cancel() can stop it from outside or before a new charge starts.
 */
package com.velvaren.syvazo.p24.charge

import com.velvaren.syvazo.p24.data.P24Environment
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import pl.p24.sdk.card.charge.api.CardRequestEvent
import pl.p24.sdk.card.charge.api.CardRequestBuilder

class P24CardChargeFactory(
    private val p24Environment: P24Environment
) {

    /**
     * Only the latest charge is tracked; charge() sets it and cancel() clears it.
     */
    private var job: Job? = null

    fun charge(token: String): Flow<P24CardChargeRequestResult> = callbackFlow {
        // Stop a charge that is still running before starting a new one
        cancel()
        job = CardRequestBuilder()
            .setToken(token)
            .setEnvironment(p24Environment.getEnvironment())
            .setCallback { event: CardRequestEvent ->
                when (event) {
                    is CardRequestEvent.ProcessCompleted ->
                        trySend(P24CardChargeRequestResult.Complete)
                    is CardRequestEvent.ProcessError ->
                        trySend(P24CardChargeRequestResult.Error)
                    is CardRequestEvent.ProcessCanceled ->
                        trySend(P24CardChargeRequestResult.Canceled)
                    else -> Unit
                }
            }
            .build()
            .start()
        // Results do not close the flow, which stays open until the collector stops.
        awaitClose {}
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}
