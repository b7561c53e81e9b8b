package com.velvaren.syvazo.storeonboardingcommon.step.model

/**
 * Whether the backend's configuration asks for an onboarding step at all.
 */
enum class SummaryStepStatus(val isEnabled: Boolean) {
    ENABLED(true),
    DISABLED(false),
}
