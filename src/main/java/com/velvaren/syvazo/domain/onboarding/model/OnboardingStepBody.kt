/*
 * Holds the image URLs shown in the body of an onboarding step.
 */
package com.velvaren.syvazo.domain.onboarding.model

import com.velvaren.syvazo.domain.ImageUrls

data class OnboardingStepBody (
    val image: ImageUrls,
)
