/*
 * Holds the tooltip details state: Loading until data arrives, then Loaded with title, subtitle
 * and an optional button title.
 */
package com.velvaren.syvazo.ui.compose.tooltip

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
internal sealed class TooltipDetailsUiState {

    data class Loaded(
        val title: Label,
        val subtitle: Label,
        val buttonTitle: Label?,
    ) : TooltipDetailsUiState()

    data object Loading : TooltipDetailsUiState()
}
