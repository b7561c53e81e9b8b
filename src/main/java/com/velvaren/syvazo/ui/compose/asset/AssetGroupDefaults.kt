/*
 * Supplies default settings for a group of asset images: 32dp images, a 20dp overlap and
 * maxVisible set to 3.
 */
package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AssetGroupDefaults {

    private val smallSpacing: Dp = 20.dp
    private val largeSpacing: Dp = 32.dp

    /**
     * The spacing constants are reused here, with largeSpacing as the image size and smallSpacing
     * as the overlap.
     */
    val defaultSettings: AssetGroupSettings = AssetGroupSettings(
        imageSize = largeSpacing,
        overlap = smallSpacing,
        maxVisible = 3
    )
}
