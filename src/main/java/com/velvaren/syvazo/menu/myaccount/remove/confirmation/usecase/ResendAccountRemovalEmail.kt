/*
 * Fetches the removal status from the repository and reports it as a
 * ResendAccountRemovalEmailResult. It emits loading first and then success or error, with the work
 * run on the IO dispatcher.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase

import com.velvaren.syvazo.domain.accountremoval.ResendAccountRemovalEmailResult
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
internal class ResendAccountRemovalEmail(private val repository: RemoveAccountRepository) {

    operator fun invoke(): Flow<Resource<ResendAccountRemovalEmailResult>> = flow {
        // cast fails the stream with a ClassCastException if the status is not a
        // ResendAccountRemovalEmailResult, and catch then turns that into an error state.
        repository.getRemovalStatus().cast(ResendAccountRemovalEmailResult::class.java).await().also { result ->
            emit(Resource.success(result))
        }
    }
        .onStart { emit(Resource.loading()) }
        .catch { emit(Resource.error(it)) }
        .flowOn(Dispatchers.IO)
}
