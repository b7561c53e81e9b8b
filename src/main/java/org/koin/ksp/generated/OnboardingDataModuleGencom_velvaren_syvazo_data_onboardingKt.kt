/*
 * Builds the Koin module for the onboarding data layer: a single DefaultOnboardingRepository made
 * from the Network and PlatformPersistentStateDao in the container, offered to callers as
 * OnboardingRepository.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.data.onboarding.OnboardingDataModule
import com.velvaren.syvazo.data.onboarding.repository.DefaultOnboardingRepository
import com.velvaren.syvazo.domain.onboarding.repository.OnboardingRepository
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public fun getCom_velvaren_syvazo_data_onboarding_OnboardingDataModule(): Module {
        return module  {
            // bind adds OnboardingRepository as a second lookup type, so looking up either that
            // type or the concrete class returns the same singleton.
            single(
                qualifier = null,
                definition = {
                    DefaultOnboardingRepository(
                        network = get<Network>(),
                        preferences = get<PlatformPersistentStateDao>(),
                    )
                },
            ).bind<OnboardingRepository>()
        }
}

/**
 * Each access runs the builder again and returns a new Module.
 */
public val OnboardingDataModule.module: Module get() = getCom_velvaren_syvazo_data_onboarding_OnboardingDataModule()
