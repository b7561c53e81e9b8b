/*
 * Turns the repository's wishlist call into a cold Flow of Resource states: loading is emitted
 * first, then the awaited products as success, or an error value when fetching throws.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.domain.account.recommended.AccountRecommendedProducts
import com.velvaren.syvazo.feature.account.model.AccountRepository
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.await
import org.koin.core.annotation.Factory

@Factory
class FetchRecommendedProducts(
    private val repository: AccountRepository
) {

    operator fun invoke(): Flow<Resource<AccountRecommendedProducts>> {
        return flow<Resource<AccountRecommendedProducts>> {
            // await suspends until the Rx source yields; a failure is thrown here and handled by
            // catch below.
            val products = repository.getWishlist()
                .await()
            emit(Resource.success(products))
        }
            .onStart {
                emit(Resource.loading())
            }
            .catch {
                // catch handles only upstream exceptions, so emitting the error here ends the
                // flow.
                emit(Resource.error(it))
            }
    }
}
