/*
 * Submits a removal request with the chosen reason ids and user type. It exposes the outcome as a
 * flow that emits loading first and then success or error, with the work run on the IO dispatcher.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase

import com.velvaren.syvazo.domain.accountremoval.AccountRemovalResponse
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalUserType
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
internal class RequestAccountRemoval(private val repository: RemoveAccountRepository) {

    operator fun invoke(
        reasonIds: List<String>,
        userType: AccountRemovalUserType,
    ): Flow<Resource<AccountRemovalResponse>> = flow {
        // Awaiting suspends until the Rx result arrives. A failure there is turned into an error
        // state by catch below, so collectors see loading and then error rather than an exception.
        repository.requestRemoval(reasonIds, userType).await().also { response ->
            emit(Resource.success(response))
        }
    }
        .onStart { emit(Resource.loading()) }
        .catch { emit(Resource.error(it)) }
        .flowOn(Dispatchers.IO)
}
