/*
 * Moves through an Onboarding by list index. Each function wraps the step it finds in a
 * CurrentOnboardingStep with its position and the current list size. Each returns null when no
 * step exists there, which marks the start or end of the flow.
 */
package com.velvaren.syvazo.domain.onboarding.model

fun Onboarding.firstStep(): CurrentOnboardingStep? {
    val firstStep = steps.firstOrNull() ?: return null
    return CurrentOnboardingStep(
        content = firstStep,
        position = 0,
        totalSteps = steps.size
    )
}

fun Onboarding.nextStep(current: CurrentOnboardingStep): CurrentOnboardingStep? {
    val newPosition = current.position + 1
    val step = steps.getOrNull(newPosition) ?: return null
    return CurrentOnboardingStep(
        content = step,
        position = newPosition,
        totalSteps = steps.size
    )
}

fun Onboarding.previousStep(current: CurrentOnboardingStep): CurrentOnboardingStep? {
    // From position 0, this asks for index -1, which getOrNull turns into null.
    val newPosition = current.position - 1
    val step = steps.getOrNull(newPosition) ?: return null
    return CurrentOnboardingStep(
        content = step,
        position = newPosition,
        totalSteps = steps.size
    )
}
