/*
 * Holds the savings details content: a markup total, its item rows and a tooltip.
 */
package com.velvaren.syvazo.feature.account.compose.savings

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class SavingsDetailsUiState(
    val totalSavings: MarkupTextUiState,
    val items: List<SavingsItemUiState>,
    val savingsTooltip: TooltipActionDetails
)
