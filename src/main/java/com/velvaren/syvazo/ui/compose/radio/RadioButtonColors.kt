/*
 * Holds background, border, inner-circle and text colors for one radio button state.
 */
package com.velvaren.syvazo.ui.compose.radio

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class RadioButtonColors(
    val background: Color,
    val border: Color,
    val innerCircle: Color,
    val text: Color,
)
