/*
 * Fixed sizing for the box header: title line limit and action gap.
 */
package com.velvaren.syvazo.ui.compose.box.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BoxHeaderDefaults {
    val lineCount = 2
    val spacing: Dp = 8.dp
}
