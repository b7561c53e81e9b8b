/*
 * Wraps a gradient; a step uses it for both its main and its sticky-section backgrounds.
 */
package com.velvaren.syvazo.domain.onboarding.model

import com.velvaren.syvazo.domain.image.Gradient

data class OnboardingStepBackground (
    val gradient: Gradient,
)
