/*
 * Immutable state for a tooltip: a title, a subtitle and two optional buttons, each with its own
 * text and string destination.
 */
package com.velvaren.syvazo.ui.compose.tooltip.basic

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.common.model.Label

@Immutable
data class TooltipActionDetailsUiState(
    val title: Label,
    val subtitle: Label,
    val primaryButtonText: Label?,
    val primaryButtonDestination: String?,
    val tertiaryButtonText: Label?,
    val tertiaryButtonDestination: String?,
)
