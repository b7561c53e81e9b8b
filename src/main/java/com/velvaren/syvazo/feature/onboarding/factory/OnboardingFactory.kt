/*
 * Builds the screen state for one onboarding step. The step's content is mapped twice: once into
 * the story part, using the step's position, and once into the sticky section. The total step
 * count is copied alongside. Tooltip conversion is passed to the mappers as a function reference,
 * so they never reach the tooltip factory themselves.
 */
package com.velvaren.syvazo.feature.onboarding.factory

import com.velvaren.syvazo.domain.onboarding.model.CurrentOnboardingStep
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.feature.onboarding.mapper.toOnboardingStickySectionUiState
import com.velvaren.syvazo.feature.onboarding.mapper.toOnboardingStoryUiState
import com.velvaren.syvazo.feature.onboarding.model.state.OnboardingUiState
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import org.koin.core.annotation.Factory

@Factory
class OnboardingFactory {

    fun createUiState(currentStep: CurrentOnboardingStep) = OnboardingUiState(
        currentStory = currentStep.content.toOnboardingStoryUiState(currentStep.position),
        stickySection = currentStep.content.toOnboardingStickySectionUiState(OnboardingFactory::mapTooltip),
        storiesCount = currentStep.totalSteps,
    )

    companion object {
        // Private to the companion yet usable as OnboardingFactory::mapTooltip inside the class;
        // it only forwards to TooltipDetailsViewEntityFactory.create.
        private fun mapTooltip(tooltip: TooltipDetails) = TooltipDetailsViewEntityFactory.create(tooltip)
    }
}
