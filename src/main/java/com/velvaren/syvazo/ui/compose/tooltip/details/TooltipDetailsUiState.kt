/*
 * Models the tooltip details screen as either loading or loaded with a title, a subtitle and an
 * optional button title.
 */
package com.velvaren.syvazo.ui.compose.tooltip.details

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
sealed class TooltipDetailsUiState {
    data object Loading : TooltipDetailsUiState()

    data class Loaded(
        val title: Label,
        val subtitle: Label,
        val buttonTitle: Label?,
    ) : TooltipDetailsUiState()
}
