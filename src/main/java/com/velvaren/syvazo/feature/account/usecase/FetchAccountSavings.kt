/*
 * Exposes the subscriptions request as a cold Flow of Resource states: first loading, then either
 * success with the fetched savings or an error.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.domain.account.savings.AccountSavings
import com.velvaren.syvazo.feature.account.model.AccountRepository
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.await
import org.koin.core.annotation.Factory

@Factory
class FetchAccountSavings(
    private val repository: AccountRepository
) {
    operator fun invoke(): Flow<Resource<AccountSavings>> = flow {
        val result = repository.getSubscriptions().await()
        emit(Resource.success(result))
    }.onStart {
        // onStart emits before the flow block runs, so loading comes before the result.
        emit(Resource.loading())
    }.catch {
        // A failed await becomes an error Resource, and the flow then completes normally instead
        // of throwing.
        emit(Resource.error(it))
    }
}
