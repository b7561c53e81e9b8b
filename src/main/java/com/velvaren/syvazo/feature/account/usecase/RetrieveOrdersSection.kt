/*
 * Wraps the repository's getPaymentCards call in a cold Flow for the orders section, emitting
 * loading and then a single success or error Resource.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.domain.account.orders.AccountOrderDetailsResult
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
class RetrieveOrdersSection(
    private val repository: AccountRepository
) {
    operator fun invoke(): Flow<Resource<AccountOrderDetailsResult>> = flow<Resource<AccountOrderDetailsResult>> {
        val result = repository.getPaymentCards().await()
        // catch only handles upstream failures, so an exception the collector throws while
        // handling this success is not turned into an error Resource.
        emit(Resource.success(data = result))
    }
        .onStart { emit(Resource.loading()) }
        .catch { error -> emit(Resource.error(error)) }
        .flowOn(context = Dispatchers.IO)
}
