/*
 * Shared sizes and colours for the What's New Compose screens.
 */
package com.velvaren.syvazo.welcome.whatsnew.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object WhatsNewDefaults {

    val largeSize = 32.dp
    val smallSpacing = 16.dp
    val tinySpacing = 8.dp
    val imageSize = 32.dp
    val contentPadding = 16.dp
    val horizontalPadding = 16.dp
    val verticalPadding = 16.dp
    /**
     * Both colours use the ARGB form with alpha FF, so they are fully opaque.
     */
    val accentColor = Color(0xFFFFF6DF)
    val highlightColor = Color(0xFFFFBD00)
}
