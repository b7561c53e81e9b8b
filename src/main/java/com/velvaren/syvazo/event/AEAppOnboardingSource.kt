package com.velvaren.syvazo.event

/**
 * How the user left the app onboarding when skipping it. Each constant logs as [value].
 */
enum class AEAppOnboardingSource(val value: String) {
    SKIP_BUTTON("skip_button"),
    BACK_BUTTON("back_button")
}
