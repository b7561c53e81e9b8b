package com.velvaren.syvazo.storeonboardingcommon.step.model

/**
 * How far the user got with one onboarding step.
 */
enum class SummaryStepState {
    TO_DO,
    PROCESSING,
    SKIPPED,
    FINISHED,
}
