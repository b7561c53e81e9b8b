/*
 * Koin module that scans this package and its subpackages for annotated components.
 */
package com.velvaren.syvazo.feature.onboarding

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class OnboardingFeatureModule
