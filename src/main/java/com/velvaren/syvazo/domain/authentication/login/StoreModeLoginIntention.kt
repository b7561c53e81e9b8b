package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource

/** Log in to enter the store mode from [enterSource], at the store [storeLocation] when one is known. */
data class StoreModeLoginIntention(
    val enterSource: StoreModeOnboardingEnterSource,
    val storeLocation: StoreLocation?,
) : LoginIntention
