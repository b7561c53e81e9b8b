/*
 * Fetches the message summary once per collection as a single-value Flow of Resource, turning any
 * failure into an error value instead of throwing.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.domain.mcc.message.MessageSummary
import com.velvaren.syvazo.feature.account.model.MessageRepository
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import org.koin.core.annotation.Factory

@Factory
class FetchMessageSummary(
    private val repository: MessageRepository
) {
    operator fun invoke(): Flow<Resource<MessageSummary>> = flow {
        // await bridges the repository's Rx source and runs on Dispatchers.IO through the flowOn
        // below. An Rx error surfaces here as an exception, which catch turns into an error
        // Resource.
        val result = repository.getMessages().await()
        emit(Resource.success(result))
    }
        .catch { emit(Resource.error(it)) }
        .flowOn(Dispatchers.IO)
}
