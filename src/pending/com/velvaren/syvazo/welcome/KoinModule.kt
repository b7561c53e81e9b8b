/*
 * Registers the welcome feature's onboarding and what's-new objects with Koin; the holders,
 * changers and repository are singletons, so every injection site shares one instance.
 */
package com.velvaren.syvazo.welcome

import com.velvaren.syvazo.welcome.onboarding.model.OnboardingScreenStateChanger
import com.velvaren.syvazo.welcome.onboarding.model.OnboardingScreenStateHolder
import com.velvaren.syvazo.welcome.whatsnew.model.WhatsNewRepository
import com.velvaren.syvazo.welcome.whatsnew.model.WhatsNewScreenStateChanger
import com.velvaren.syvazo.welcome.whatsnew.model.WhatsNewScreenStateHolder
import com.velvaren.syvazo.welcome.whatsnew.viewmodel.WhatsNewViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val welcomeModule = module {
    singleOf(::OnboardingScreenStateHolder)
    singleOf(::OnboardingScreenStateChanger)
    singleOf(::WhatsNewScreenStateHolder)
    singleOf(::WhatsNewScreenStateChanger)
    singleOf(::WhatsNewRepository)

    // The view model is instead created per Android owner by Koin, which injects its constructor
    // arguments.
    viewModelOf(::WhatsNewViewModel)
}
