/*
 * Holds the popover's placement, its ordered content steps and an optional footer state, and it is
 * marked immutable so Compose can treat equal instances as unchanged.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.feature.popover.model.PopoverContentStep
import com.velvaren.syvazo.feature.popover.model.PopoverPlacement
import com.velvaren.syvazo.feature.popover.view.footer.PopoverFooterUiState

@Immutable
data class PopoverUiState(
    val placement: PopoverPlacement,
    val steps: List<PopoverContentStep>,
    val footer: PopoverFooterUiState?
)
