/*
 * Gathers the onboarding data, domain and feature Koin modules into one module, so including this
 * class brings all three layers in.
 */
package com.velvaren.syvazo.di

import com.velvaren.syvazo.data.onboarding.OnboardingDataModule
import com.velvaren.syvazo.domain.onboarding.OnboardingDomainModule
import com.velvaren.syvazo.feature.onboarding.OnboardingFeatureModule
import org.koin.core.annotation.Module

@Module(
    includes = [
        OnboardingDataModule::class,
        OnboardingDomainModule::class,
        OnboardingFeatureModule::class
    ]
)
class OnboardingModule
