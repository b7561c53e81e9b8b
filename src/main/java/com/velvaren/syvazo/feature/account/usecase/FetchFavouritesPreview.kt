/*
 * Fetches the account settings once per collection and emits a single Resource, either success or
 * error, with no loading state before it.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.domain.account.favourites.FavouritesPreviewResult
import com.velvaren.syvazo.feature.account.model.AccountRepository
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import org.koin.core.annotation.Factory

@Factory
class FetchFavouritesPreview(
    val repository: AccountRepository
) {
    /**
     * flowOn is applied after catch, so both the await and the error emission run on
     * Dispatchers.IO while the collector keeps its own context.
     */
    operator fun invoke(): Flow<Resource<FavouritesPreviewResult>> = flow {
        val result = repository.getAccountSettings().await()
        emit(Resource.success(result))
    }
        .catch { emit(Resource.error(it)) }
        .flowOn(Dispatchers.IO)
}
