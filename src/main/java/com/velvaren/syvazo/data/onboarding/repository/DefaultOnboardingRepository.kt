/*
 * Loads the onboarding from the network and keeps the shown flag in persistent storage under a
 * single key.
 */
package com.velvaren.syvazo.data.onboarding.repository

import com.velvaren.syvazo.domain.onboarding.model.Onboarding
import com.velvaren.syvazo.domain.onboarding.repository.OnboardingRepository
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import kotlinx.coroutines.rx2.await
import org.koin.core.annotation.Single

/**
 * The onboarding steps from the backend, and whether the onboarding was shown, kept across
 * restarts.
 */
@Single
class DefaultOnboardingRepository(
    private val network: Network,
    private val preferences: PlatformPersistentStateDao,
) : OnboardingRepository {

    /**
     * Suspends until the Rx network call completes; its error is thrown from here to the caller.
     */
    override suspend fun loadOnboarding(): Onboarding = network.fetchOnboarding().await()

    override fun setOnboardingShown(displayed: Boolean) {
        preferences.putBoolean(ONBOARDING_SHOWN, displayed)
    }

    /**
     * False until setOnboardingShown has stored a value.
     */
    override fun isOnboardingShown(): Boolean = preferences.getBoolean(ONBOARDING_SHOWN, false)

    private companion object {
        const val ONBOARDING_SHOWN = "ONBOARDING_SHOWN"
    }
}
