/*
 * Registers the onboarding domain graph with Koin: the two state holders as singletons and each
 * use case as a factory. Use cases that handle steps all receive the same two holder instances, so
 * they share one onboarding state, and OnboardingUseCases bundles all nine use cases into one
 * dependency.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.domain.onboarding.OnboardingDomainModule
import com.velvaren.syvazo.domain.onboarding.repository.OnboardingRepository
import com.velvaren.syvazo.domain.onboarding.state.CurrentOnboardingStepStateHolder
import com.velvaren.syvazo.domain.onboarding.state.OnboardingStateHolder
import com.velvaren.syvazo.domain.onboarding.usecase.ClearOnboarding
import com.velvaren.syvazo.domain.onboarding.usecase.FetchOnboarding
import com.velvaren.syvazo.domain.onboarding.usecase.IsOnboardingPresent
import com.velvaren.syvazo.domain.onboarding.usecase.MarkOnboardingShown
import com.velvaren.syvazo.domain.onboarding.usecase.ObserveCurrentOnboardingStep
import com.velvaren.syvazo.domain.onboarding.usecase.OnboardingUseCases
import com.velvaren.syvazo.domain.onboarding.usecase.ShouldShowOnboarding
import com.velvaren.syvazo.domain.onboarding.usecase.ShowFirstOnboardingStep
import com.velvaren.syvazo.domain.onboarding.usecase.ShowNextOnboardingStep
import com.velvaren.syvazo.domain.onboarding.usecase.ShowPreviousOnboardingStep
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Extension property lets callers write OnboardingDomainModule.module when listing modules; it
 * forwards to the top-level property below.
 */
public val OnboardingDomainModule.module: Module
    get() = com_velvaren_syvazo_domain_onboarding_OnboardingDomainModule

/**
 * The getter runs module { } on each read, so every access builds a new Module object rather than
 * returning a cached one.
 */
public val com_velvaren_syvazo_domain_onboarding_OnboardingDomainModule: Module
    get() = module {
        // single keeps one instance per Koin application, which is what lets the factories below
        // share step state.
        single<CurrentOnboardingStepStateHolder> {
            com.velvaren.syvazo.domain.onboarding.state.CurrentOnboardingStepStateHolder()
        }
        single<OnboardingStateHolder> {
            com.velvaren.syvazo.domain.onboarding.state.OnboardingStateHolder()
        }
        // factory makes a new use case on each get, but the holders it receives are the shared
        // singletons above.
        factory<ClearOnboarding> {
            com.velvaren.syvazo.domain.onboarding.usecase.ClearOnboarding(get<OnboardingStateHolder>(), get<CurrentOnboardingStepStateHolder>())
        }
        factory<FetchOnboarding> {
            // OnboardingRepository has no definition in this module; Koin looks it up among the
            // other loaded modules and throws when the use case is requested if none defines it.
            com.velvaren.syvazo.domain.onboarding.usecase.FetchOnboarding(get<OnboardingRepository>(), get<OnboardingStateHolder>())
        }
        factory<IsOnboardingPresent> {
            com.velvaren.syvazo.domain.onboarding.usecase.IsOnboardingPresent(get<OnboardingStateHolder>())
        }
        factory<MarkOnboardingShown> {
            com.velvaren.syvazo.domain.onboarding.usecase.MarkOnboardingShown(get<OnboardingRepository>())
        }
        factory<ObserveCurrentOnboardingStep> {
            com.velvaren.syvazo.domain.onboarding.usecase.ObserveCurrentOnboardingStep(get<CurrentOnboardingStepStateHolder>())
        }
        // Definitions resolve lazily at get time, so this can depend on ShouldShowOnboarding and
        // the Show* factories declared after it. Each request creates nine new use case instances.
        factory<OnboardingUseCases> {
            com.velvaren.syvazo.domain.onboarding.usecase.OnboardingUseCases(get<ClearOnboarding>(), get<FetchOnboarding>(), get<IsOnboardingPresent>(), get<MarkOnboardingShown>(), get<ObserveCurrentOnboardingStep>(), get<ShouldShowOnboarding>(), get<ShowFirstOnboardingStep>(), get<ShowNextOnboardingStep>(), get<ShowPreviousOnboardingStep>())
        }
        factory<ShouldShowOnboarding> {
            com.velvaren.syvazo.domain.onboarding.usecase.ShouldShowOnboarding(get<OnboardingRepository>())
        }
        factory<ShowFirstOnboardingStep> {
            com.velvaren.syvazo.domain.onboarding.usecase.ShowFirstOnboardingStep(get<OnboardingStateHolder>(), get<CurrentOnboardingStepStateHolder>())
        }
        factory<ShowNextOnboardingStep> {
            com.velvaren.syvazo.domain.onboarding.usecase.ShowNextOnboardingStep(get<OnboardingStateHolder>(), get<CurrentOnboardingStepStateHolder>())
        }
        factory<ShowPreviousOnboardingStep> {
            com.velvaren.syvazo.domain.onboarding.usecase.ShowPreviousOnboardingStep(get<OnboardingStateHolder>(), get<CurrentOnboardingStepStateHolder>())
        }
    }
