package com.velvaren.syvazo.ui.compose.textfield

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The border widths of a [TextField] when focused and when not.
 */
@Immutable
data class TextFieldBorder(
    val focusedBorderWidth: Dp,
    val unfocusedBorderWidth: Dp,
)
