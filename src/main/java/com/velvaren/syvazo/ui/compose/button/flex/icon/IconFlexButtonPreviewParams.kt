/*
 * Holds the icon size a preview draws the icon button at.
 */
package com.velvaren.syvazo.ui.compose.button.flex.icon

import androidx.compose.ui.unit.Dp

data class IconFlexButtonPreviewParams(
    val size: Dp
)
