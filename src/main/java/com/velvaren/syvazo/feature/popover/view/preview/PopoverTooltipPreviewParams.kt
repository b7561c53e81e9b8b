/*
 * Bundles a popover UI state with a current step index and an optional progress value.
 */
package com.velvaren.syvazo.feature.popover.view.preview

import com.velvaren.syvazo.feature.popover.view.PopoverUiState

data class PopoverTooltipPreviewParams(
    val state: PopoverUiState,
    val currentStepIndex: Int,
    val progress: Float?,
)
