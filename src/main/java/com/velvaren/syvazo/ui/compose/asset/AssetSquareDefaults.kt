/*
 * Provides the default colours and two size presets for asset squares. In both presets the image
 * is 8 dp smaller than its box.
 */
package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object AssetSquareDefaults {
    /**
     * This is composable because it reads theme colours. The border colour is left unspecified.
     */
    @Composable
    fun colorsPrimary(): AssetColors = AssetColors(
        background = VelvarenTheme.colors.primaryBackground,
        border = Color.Unspecified,
    )

    val smallSizes = AssetSizes(
        boxSize = 40.dp,
        imageSize = 32.dp
    )

    val largeSizes = AssetSizes(
        boxSize = 80.dp,
        imageSize = 72.dp
    )
}
