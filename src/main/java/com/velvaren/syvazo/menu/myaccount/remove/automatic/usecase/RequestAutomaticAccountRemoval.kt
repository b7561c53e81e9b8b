/*
 * Wraps the repository's removal request, an awaited Rx source, in a flow of Resource states. It
 * emits loading first, then success with the response or error with the thrown cause, all running
 * on the IO dispatcher.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.usecase

import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalResponse
import com.velvaren.syvazo.menu.myaccount.remove.model.RemoveAccountRepository
import com.velvaren.syvazo.network.model.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.await

import org.koin.core.annotation.Factory

@Factory
class RequestAutomaticAccountRemoval(
    private val repository: RemoveAccountRepository,
) {
    fun requestAccountRemoval(
        token: String,
    ): Flow<Resource<AutomaticAccountRemovalResponse>> =
        flow {
            // The catch below only sees upstream exceptions, so a failure in the request or the
            // await becomes an error emission rather than reaching the collector.
            emit(Resource.success(repository.requestAutomaticRemoval(token).await()))
        }
            .onStart { emit(Resource.loading()) }
            .catch { emit(Resource.error(it)) }
            .flowOn(Dispatchers.IO)
}
