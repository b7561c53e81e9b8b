/*
 * Declares a Koin module whose component scan covers this package and its subpackages.
 */
package com.velvaren.syvazo.domain.onboarding

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class OnboardingDomainModule
