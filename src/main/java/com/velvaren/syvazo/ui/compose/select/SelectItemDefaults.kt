/*
 * Holds the minimum row height used by select-item rows.
 */
package com.velvaren.syvazo.ui.compose.select

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SelectItemDefaults {
    val itemHeight: Dp = 56.dp
}
