/*
 * Registers the onboarding screen's view model and its factories with Koin. Every binding except
 * the view model is a `factory`, so each `get()` creates a new instance. The view model gets
 * OnboardingFactory, which Koin builds from the pre-horizon factory, the horizon factory and the
 * horizon resource.
 */
package com.velvaren.syvazo.onboarding

import com.velvaren.syvazo.onboarding.onboardingview.factory.OnboardingResourcesFactory
import com.velvaren.syvazo.onboarding.onboardingview.resource.HorizonOnboardingResource
import com.velvaren.syvazo.onboarding.onboardingview.resource.PreHorizonOnboardingResource
import com.velvaren.syvazo.onboarding.view.OnboardingArgs
import com.velvaren.syvazo.onboarding.view.factory.HorizonOnboardingFactory
import com.velvaren.syvazo.onboarding.view.factory.OnboardingFactory
import com.velvaren.syvazo.onboarding.view.factory.PreHorizonOnboardingFactory
import com.velvaren.syvazo.onboarding.viewmodel.OnboardingViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val onboardingModule: Module = module {
        // The caller must supply OnboardingArgs as an injection parameter, which is destructured
        // here. The analytics dependency is resolved from the graph.
        viewModel { (args: OnboardingArgs) ->
            OnboardingViewModel(
                analytics = get(),
                args = args,
                onboardingFactory = get(),
            )
        }
        factory { PreHorizonOnboardingResource() }
        factory { HorizonOnboardingResource() }
        // Koin resolves the two unnamed `get()` calls by the types of the constructor parameters,
        // in order.
        factory { OnboardingResourcesFactory(get(), get()) }
        factory { PreHorizonOnboardingFactory() }
        factory { HorizonOnboardingFactory() }
        factory {
            OnboardingFactory(
                preHorizonOnboardingFactory = get(),
                horizonOnboardingFactory = get(),
                horizonOnboardingResource = get(),
                remoteConfigDataHolder = get()
            )
        }
}
