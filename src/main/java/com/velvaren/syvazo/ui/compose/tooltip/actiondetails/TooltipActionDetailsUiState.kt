/*
 * Holds the texts of a tooltip with a primary and a tertiary button; each button destination is
 * null unless given.
 */
package com.velvaren.syvazo.ui.compose.tooltip.actiondetails

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class TooltipActionDetailsUiState(
    val title: Label,
    val subtitle: Label,
    val primaryButtonText: Label?,
    val primaryButtonDestination: String? = null,
    val tertiaryButtonText: Label?,
    val tertiaryButtonDestination: String? = null
)
