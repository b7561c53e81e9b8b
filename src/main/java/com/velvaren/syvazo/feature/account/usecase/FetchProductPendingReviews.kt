/*
 * Wraps the repository's account-info call as a cold Flow of Resource states: loading first, then
 * the awaited result as success, or an error value if the call fails.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.domain.review.AccountPendingReviews
import com.velvaren.syvazo.feature.account.model.AccountRepository
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.await
import org.koin.core.annotation.Factory

@Factory
class FetchProductPendingReviews(
    private val repository: AccountRepository
) {

    operator fun invoke(): Flow<Resource<AccountPendingReviews>> {
        return flow<Resource<AccountPendingReviews>> {
            // await suspends until the Rx source yields its value; any failure is rethrown here
            // and reaches catch below.
            val reviews = repository.getAccountInfo()
                .await()
            emit(Resource.success(reviews))
        }
            .onStart {
                // onStart runs before the block above, so collectors always see loading before
                // success or error.
                emit(Resource.loading())
            }
            .catch {
                emit(Resource.error(it))
            }
    }
}
