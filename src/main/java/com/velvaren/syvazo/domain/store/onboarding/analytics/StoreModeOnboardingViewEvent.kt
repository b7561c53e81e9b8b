package com.velvaren.syvazo.domain.store.onboarding.analytics

/**
 * The store-mode onboarding summary was viewed: where the user came from, and the states of its
 * phone verification and location permission steps.
 */
data class StoreModeOnboardingViewEvent(
    val enterSource: StoreModeOnboardingEnterSource,
    val isPhoneNumberVerified: Boolean,
    val isGeolocationPermissionGranted: Boolean,
)
