/*
 * Keeps the loaded onboarding in a singleton so the step-navigation use cases can read it
 * synchronously. The value is null until a fetch succeeds, and again after it is cleared.
 */
package com.velvaren.syvazo.domain.onboarding.state

import com.velvaren.syvazo.domain.onboarding.model.Onboarding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Singleton

@Singleton
class OnboardingStateHolder {
    private val _onboarding = MutableStateFlow<Onboarding?>(null)

    val onboarding: Onboarding?
        get() = _onboarding.value

    fun setOnboarding(onboarding: Onboarding?) = _onboarding.update { onboarding }
}
