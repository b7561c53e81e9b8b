/*
 * Holds ThresholdProgressBar's inputs: progress value, description label, and an optional ribbon
 * that is drawn only when non-null.
 */
package com.velvaren.syvazo.ui.compose.threshold

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

@Immutable
data class ThresholdProgressBarUiState(
    val progress: Float,
    val description: Label,
    val ribbon: RibbonUiState?
) {
    companion object
}
