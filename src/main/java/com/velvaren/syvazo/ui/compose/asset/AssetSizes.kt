/*
 * Pairs an outer box size with the image size drawn inside it.
 */
package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.ui.unit.Dp

data class AssetSizes(
    val boxSize: Dp,
    val imageSize: Dp
)
