package com.velvaren.syvazo.ui.compose.button.flex.icon

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed icon sizes for IconFlexButton; smallSize is its default.
 */
object IconFlexButtonSize {
    val smallSize: Dp get() = 16.dp
    val largeSize: Dp get() = 24.dp
}
