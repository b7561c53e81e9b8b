/*
 * Loads the onboarding from the repository inside a cold flow and caches it in the shared holder.
 * The outcome is emitted as a Result rather than thrown.
 */
package com.velvaren.syvazo.domain.onboarding.usecase

import com.velvaren.syvazo.domain.onboarding.model.Onboarding
import com.velvaren.syvazo.domain.onboarding.repository.OnboardingRepository
import com.velvaren.syvazo.domain.onboarding.state.OnboardingStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.Factory

@Factory
class FetchOnboarding internal constructor(
    private val repository: OnboardingRepository,
    private val onboarding: OnboardingStateHolder
) {
    fun fetch(): Flow<Result<Onboarding>> {
        return flow {
            // Nothing runs until the flow is collected, and each collection loads again.
            val result = repository.loadOnboarding()

            // The holder is set before emitting, so a collector reacting to success can already
            // navigate steps.
            onboarding.setOnboarding(result)
            emit(Result.success(result))
        }.catch {
            // On failure the holder keeps its previous value.
            emit(Result.failure(it))
        }
    }
}
