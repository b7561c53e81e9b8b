/*
 * Bundles every onboarding use case into one injectable value, so a consumer takes a single
 * dependency. Koin builds fresh instances on each request, while the shared state stays in the
 * singleton holders.
 */
package com.velvaren.syvazo.domain.onboarding.usecase

import org.koin.core.annotation.Factory

@Factory
data class OnboardingUseCases internal constructor(
    val clearOnboarding: ClearOnboarding,
    val fetchOnboarding: FetchOnboarding,
    val isOnboardingPresent: IsOnboardingPresent,
    val markOnboardingShown: MarkOnboardingShown,
    val observeCurrentOnboardingStep: ObserveCurrentOnboardingStep,
    val shouldShowOnboarding: ShouldShowOnboarding,
    val showFirstOnboardingStep: ShowFirstOnboardingStep,
    val showNextOnboardingStep: ShowNextOnboardingStep,
    val showPreviousOnboardingStep: ShowPreviousOnboardingStep
)
