package com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity

/**
 * A row of the onboarding steps summary.
 */
sealed class SummaryStepItemViewEntity
