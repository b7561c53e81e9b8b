/*
 * Holds preset box and image sizes and a theme-based color pair for asset circles.
 */
package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object AssetCircleDefaults {
    /**
     * The rect presets leave a margin around the image (32dp in a 48dp box), while the plain
     * presets make the image fill the box.
     */
    val rectSmallSizes: AssetSizes = AssetSizes(
        boxSize = 48.dp,
        imageSize = 32.dp
    )
    val smallSizes: AssetSizes = AssetSizes(
        boxSize = 48.dp,
        imageSize = 48.dp
    )
    private val rectLargeSizes: AssetSizes = AssetSizes(
        boxSize = 72.dp,
        imageSize = 48.dp
    )
    private val largeSizes: AssetSizes = AssetSizes(
        boxSize = 72.dp,
        imageSize = 72.dp
    )

    /**
     * Composable because it reads colors from the current theme.
     */
    @Composable
    fun colorsPrimary(): AssetColors = AssetColors(
        background = VelvarenTheme.colors.background,
        border = VelvarenTheme.colors.primary
    )
}
