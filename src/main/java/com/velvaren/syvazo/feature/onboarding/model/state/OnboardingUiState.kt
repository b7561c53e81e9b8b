/*
 * Top-level onboarding screen state; every field has a default, so an empty instance exists before
 * any step is mapped.
 */
package com.velvaren.syvazo.feature.onboarding.model.state

data class OnboardingUiState(
    val currentStory: OnboardingStoryUiState? = null,
    val stickySection: OnboardingStickySectionUiState? = null,
    val storiesCount: Int = 0,
) {
    /**
     * 0 while no story is set; otherwise the story's display number, so position 2 gives 3.
     */
    val currentStoryNumber = currentStory?.displayPosition ?: 0
}
