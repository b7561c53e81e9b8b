/*
 * Holds the image size, overlap and visible-item cap for a group.
 */
package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.ui.unit.Dp

data class AssetGroupSettings(
    val imageSize: Dp,
    val overlap: Dp,
    val maxVisible: Int
)
