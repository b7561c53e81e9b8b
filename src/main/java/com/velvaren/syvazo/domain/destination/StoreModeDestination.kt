package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource

/** Opens the store mode screen, with its onboardingEnterSource. */
data class StoreModeDestination(
    val onboardingEnterSource: StoreModeOnboardingEnterSource,
) : Destination
