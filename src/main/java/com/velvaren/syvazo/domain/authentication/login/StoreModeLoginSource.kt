package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource

/** Login started on entering the store mode from [enterSource]. */
data class StoreModeLoginSource(
    val enterSource: StoreModeOnboardingEnterSource,
    val storeLocation: StoreLocation?,
) : LoginSource
