/*
 * Describes one savings row: label and value text, optional tooltip details for an info icon, and
 * child rows shown indented underneath.
 */
package com.velvaren.syvazo.feature.account.compose.savings

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class SavingsItemUiState(
    val label: MarkupTextUiState,
    val value: MarkupTextUiState,
    val tooltip: TooltipActionDetails?,
    val children: List<SavingsItemUiState>,
)
