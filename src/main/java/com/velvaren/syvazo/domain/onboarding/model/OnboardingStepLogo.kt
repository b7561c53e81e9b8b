package com.velvaren.syvazo.domain.onboarding.model

import com.velvaren.syvazo.domain.color.ColorEntity

/** The logo of an onboarding step, drawn in its tint colour. */
data class OnboardingStepLogo(
    val tintColor: ColorEntity,
)
