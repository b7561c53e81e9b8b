/*
 * Holds the fixed dimensions shared by the expandable item composables, plus a composable factory
 * that reads the theme's primary container color into an ItemExpandableColors.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object ItemExpandableDefaults {
    val iconSize: Dp = 24.dp
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 16.dp

    val minTargetSize: Dp = 48.dp
    val iconPadding: Dp = 18.dp

    /**
     * Equals iconSize plus twice verticalPadding: 24 + 16 + 16 = 56dp.
     */
    val expandedHeight: Dp = 56.dp
    val contentPadding: Dp = 16.dp
    val contentSpacing: Dp = 16.dp

    /**
     * Creates a [ItemExpandableColors] with the default container color.
     */
    @Composable
    fun primaryItemExpandableColors() =
        ItemExpandableColors(
            containerColor = VelvarenTheme.colors.containerPrimary,
        )
}
