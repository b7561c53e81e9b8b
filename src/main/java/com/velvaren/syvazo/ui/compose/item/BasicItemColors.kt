/*
 * Immutable set of three colors for a row's leading, main and trailing slots.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class BasicItemColors(
    val leadingContentColor: Color,
    val contentColor: Color,
    val trailingContentColor: Color,
)
