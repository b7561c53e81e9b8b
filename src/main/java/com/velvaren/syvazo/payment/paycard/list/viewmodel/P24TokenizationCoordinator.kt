/*
 * Runs P24 card tokenization in the injected scope and republishes each result on a shared flow
 * that replays the latest value to new collectors. Calling tokenizeCard again cancels the previous
 * collection, so only the newest tokenization feeds the flow, and resetReplayCache drops the
 * stored result so later collectors don't see it.
 */
package com.velvaren.syvazo.payment.paycard.list.viewmodel

import com.velvaren.syvazo.domain.p24.P24Config
import com.velvaren.syvazo.p24.card.AddP24CardResult
import com.velvaren.syvazo.p24.card.P24TokenizeCardRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.annotation.Single

@Single
class P24TokenizationCoordinator(
    private val p24CardFactory: P24TokenizeCardRequest,
    private val scope: CoroutineScope,
) {
    private var collectionJob: Job? = null

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds and each new result replaces the
     * cached one.
     */
    private val mutableResults = MutableSharedFlow<AddP24CardResult>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val results: SharedFlow<AddP24CardResult> = mutableResults.asSharedFlow()

    fun resetReplayCache() {
        mutableResults.resetReplayCache()
    }

    fun tokenizeCard(config: P24Config) {
        collectionJob?.cancel()
        collectionJob = p24CardFactory.tokenize(config)
            .onEach { mutableResults.tryEmit(it) }
            .launchIn(scope)
    }
}
