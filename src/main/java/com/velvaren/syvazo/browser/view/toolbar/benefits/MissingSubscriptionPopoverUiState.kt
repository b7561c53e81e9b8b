/*
 * Everything the missing-subscription popover shows: a markup message, two optional button labels
 * and optional tooltip action details. @Immutable lets Compose treat equal instances as unchanged.
 */
package com.velvaren.syvazo.browser.view.toolbar.benefits

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
internal data class MissingSubscriptionPopoverUiState(
    val message: MarkupTextUiState,
    val primaryButtonText: String?,
    val tertiaryButtonText: String?,
    val tooltipActionDetails: TooltipActionDetails?,
)
