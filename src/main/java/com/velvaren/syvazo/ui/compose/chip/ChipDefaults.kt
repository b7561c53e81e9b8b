/*
 * Holds shared chip dimensions; Chip uses height as its minimum height.
 */
package com.velvaren.syvazo.ui.compose.chip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ChipDefaults {

    val height: Dp = 32.dp

    val maxWidth: Dp = 96.dp
}
