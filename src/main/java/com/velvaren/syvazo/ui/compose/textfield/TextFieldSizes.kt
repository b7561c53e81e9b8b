package com.velvaren.syvazo.ui.compose.textfield

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * A [TextField]'s minimum height and the space above it kept for a label.
 */
@Immutable
data class TextFieldSizes(
    val fieldHeight: Dp,
    val labelSpacing: Dp,
)
