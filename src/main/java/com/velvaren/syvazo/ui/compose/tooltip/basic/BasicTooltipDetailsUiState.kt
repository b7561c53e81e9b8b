/*
 * Holds a basic tooltip's title, subtitle and optional button title; null omits the button.
 */
package com.velvaren.syvazo.ui.compose.tooltip.basic

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class BasicTooltipDetailsUiState(
    val title: Label,
    val subtitle: Label,
    val buttonTitle: Label?
)
