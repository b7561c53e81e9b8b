/*
 * Shared size, padding and theme-based color defaults for basic item rows; the color functions are
 * composable because they read the current theme colors.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object BasicItemDefaults {
    /**
     * Rows never shrink below this height, even when every slot is empty.
     */
    val MinHeight: Dp = 56.dp
    val ContentPadding: PaddingValues = PaddingValues(16.dp)

    @Composable
    fun enabledColors(): BasicItemColors = with(VelvarenTheme.colors) {
        BasicItemColors(
            leadingContentColor = onSurface,
            contentColor = onSurface,
            trailingContentColor = onSurfaceVariant,
        )
    }

    @Composable
    fun disabledColors(): BasicItemColors = with(VelvarenTheme.colors) {
        BasicItemColors(
            leadingContentColor = onSurfaceDisabled,
            contentColor = onSurfaceDisabled,
            trailingContentColor = onSurfaceDisabled,
        )
    }
}
