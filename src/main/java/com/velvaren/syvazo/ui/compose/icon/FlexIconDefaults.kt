/*
 * Gives the default flex icon size, 16 dp, computed on each read.
 */
package com.velvaren.syvazo.ui.compose.icon

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object FlexIconDefaults {
    val defaultIconSize: Dp
        get() = 16.dp
}
