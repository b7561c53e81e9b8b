/*
 * Registers the onboarding feature layer with Koin, building OnboardingViewModel from the domain
 * OnboardingUseCases, OnboardingAnalytics and a fresh OnboardingFactory.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.domain.onboarding.usecase.OnboardingUseCases
import com.velvaren.syvazo.feature.onboarding.OnboardingFeatureModule
import com.velvaren.syvazo.feature.onboarding.OnboardingViewModel
import com.velvaren.syvazo.feature.onboarding.factory.OnboardingFactory
import com.velvaren.syvazo.platformanalytics.OnboardingAnalytics
import org.koin.core.module.Module
import org.koin.dsl.module

public val OnboardingFeatureModule.module: Module
    get() = com_velvaren_syvazo_feature_onboarding_OnboardingFeatureModule

public val com_velvaren_syvazo_feature_onboarding_OnboardingFeatureModule: Module
    get() = module {
        factory<OnboardingFactory> {
            com.velvaren.syvazo.feature.onboarding.factory.OnboardingFactory()
        }
        // Each get builds a new view model; OnboardingUseCases and OnboardingAnalytics have no
        // definition here and are resolved from other modules loaded in the same Koin application.
        factory<OnboardingViewModel> {
            com.velvaren.syvazo.feature.onboarding.OnboardingViewModel(get<OnboardingUseCases>(), get<OnboardingAnalytics>(), get<OnboardingFactory>())
        }
    }
