/*
 * Immutable set of Dp elevation steps, 0, 1, 2, 4 and 8 dp by default; copy() can override single
 * steps.
 */
package com.velvaren.syvazo.ui.graphics

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class Elevations(
    val flat: Dp = 0.dp,
    val base: Dp = 1.dp,
    val small: Dp = 2.dp,
    val medium: Dp = 4.dp,
    val xLarge: Dp = 8.dp
)
