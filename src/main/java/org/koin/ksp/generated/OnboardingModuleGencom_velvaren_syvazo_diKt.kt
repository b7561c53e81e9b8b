/*
 * Combines the onboarding data, domain and feature modules into one Koin module, exposed as the
 * module property on OnboardingModule, which builds a new Module on each read.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.data.onboarding.OnboardingDataModule
import com.velvaren.syvazo.di.OnboardingModule
import com.velvaren.syvazo.domain.onboarding.OnboardingDomainModule
import com.velvaren.syvazo.feature.onboarding.OnboardingFeatureModule
import org.koin.core.module.Module

public val OnboardingModule.module: Module get() = getCom_velvaren_syvazo_di_OnboardingModule()

public fun getCom_velvaren_syvazo_di_OnboardingModule(): Module {
        // Passing false leaves createdAtStart off, so nothing from the included modules is built
        // eagerly at startup.
        return org.koin.dsl.module(false) {


                includes(OnboardingDataModule().module)
                includes(OnboardingDomainModule().module)
                includes(OnboardingFeatureModule().module)
        }
}
