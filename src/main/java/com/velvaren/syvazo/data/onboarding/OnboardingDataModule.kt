package com.velvaren.syvazo.data.onboarding

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin module of the onboarding data classes: the annotated components of this package and below.
 */
@Module
@ComponentScan
class OnboardingDataModule
