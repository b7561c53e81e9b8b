/*
 * Wraps the repository's getPersonalData call in a cold Flow of Resource states for the benefits
 * section: loading first, then success or error.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.domain.account.benefits.AccountBenefitsResult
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
class RetrieveBenefitsSection(
    private val repository: AccountRepository
) {
    operator fun invoke(): Flow<Resource<AccountBenefitsResult>> = flow<Resource<AccountBenefitsResult>> {
        // Suspends until the Rx source completes; a failure here skips the success emit and
        // reaches catch, so collectors see loading followed by error.
        val result = repository.getPersonalData().await()
        emit(Resource.success(data = result))
    }
        .onStart { emit(Resource.loading()) }
        .catch { error -> emit(Resource.error(error)) }
        .flowOn(context = Dispatchers.IO)
}
