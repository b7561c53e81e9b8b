/*
 * Turns the repository's one-shot removal-details request into a Flow of Resource states for the
 * UI: loading first, then either success or error. The RxJava result is awaited inside the flow,
 * and flowOn moves the whole chain onto the IO dispatcher.
 */
package com.velvaren.syvazo.menu.myaccount.remove.usecase

import com.velvaren.syvazo.domain.accountremoval.AccountRemovalDetails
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
class RetrieveAccountRemovalDetails(private val repository: RemoveAccountRepository) {

    operator fun invoke(): Flow<Resource<AccountRemovalDetails>> = flow {
        emit(Resource.success(repository.getRemovalDetails().await()))
    }.onStart {
        emit(Resource.loading())
    }.catch {
        emit(Resource.error(it))
    }.flowOn(Dispatchers.IO)

}
