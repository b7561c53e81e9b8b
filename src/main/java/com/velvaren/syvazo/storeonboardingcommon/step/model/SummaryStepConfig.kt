package com.velvaren.syvazo.storeonboardingcommon.step.model

/**
 * One onboarding step as the summary shows it: which step, whether it is asked for, and how far
 * the user got with it.
 */
data class SummaryStepConfig(
    val step: SummaryStep,
    val status: SummaryStepStatus,
    val state: SummaryStepState,
)
