/*
 * Exposes one repository call as a Flow of Resource states: loading first, then success carrying
 * the awaited Rx result, or error if anything upstream throws.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.domain.account.banner.PremiumMessageBannerDetails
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
class RetrievePremiumMessageBanner(private val repository: AccountRepository) {

    operator fun invoke(): Flow<Resource<PremiumMessageBannerDetails>> = flow {
        emit(Resource.success(repository.getOrderHistory().await()))
    }
        .onStart { emit(Resource.loading<PremiumMessageBannerDetails>()) }
        .catch { throwable -> emit(Resource.error(throwable)) }
        .flowOn(Dispatchers.IO)

}
