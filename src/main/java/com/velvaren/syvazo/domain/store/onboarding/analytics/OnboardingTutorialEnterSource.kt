package com.velvaren.syvazo.domain.store.onboarding.analytics

/** What opened the store mode tutorial: the onboarding or a reminder. */
enum class OnboardingTutorialEnterSource {
    ONBOARDING,
    REMINDER,
}
