/*
 * Wraps the repository's getAddresses call in a cold Flow that emits loading, then either success
 * with the awaited result or error with whatever was thrown.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.domain.account.funds.AccountAvailableFundsResult
import com.velvaren.syvazo.feature.account.model.AccountRepository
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
class RetrieveAvailableFundsSection(
    private val repository: AccountRepository
) {
    /**
     * Every collection repeats the call; because flowOn comes last, onStart, the body and catch
     * all run on Dispatchers.IO while the collector keeps its own context.
     */
    operator fun invoke(): Flow<Resource<AccountAvailableFundsResult>> = flow<Resource<AccountAvailableFundsResult>> {
        val result = repository.getAddresses().await()
        emit(Resource.success(data = result))
    }
        .onStart { emit(Resource.loading()) }
        .catch { error -> emit(Resource.error(error)) }
        .flowOn(context = Dispatchers.IO)
}
