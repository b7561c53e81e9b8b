/*
 * Holds the description and tooltip of a step's details block.
 */
package com.velvaren.syvazo.feature.onboarding.model.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

data class OnboardingDetailsUiState(
    val description: Label,
    val tooltip: TooltipDetailsViewEntity,
) {
    /**
     * Declared in the body, so it is the same in every instance and is ignored by equals and copy.
     */
    val maxLines = 2
}
