/*
 * Pairs a slider box's UI state with the memory of its scroll position.
 */
package com.velvaren.syvazo.ui.compose.slider.state

import androidx.compose.runtime.Immutable

@Immutable
data class SliderBoxRenderUiState(
    val state: SliderBoxUiState,
    val scrollMemory: SliderScrollMemory,
)
