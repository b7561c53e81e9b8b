/*
 * Holds the spacing, padding, icon size and caption style shared by the sponsored label. The
 * dimensions are fixed dp values, while the text style is read from the theme at composition time.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object ProductSponsoredDefaults {
    /**
     * Composable because it reads the current VelvarenTheme typography.
     */
    @Composable
    fun sponsoredTextStyle(): TextStyle = VelvarenTheme.typography.caption

    /**
     * This value is applied as vertical padding, so it pads both the top and the bottom.
     */
    internal val topPadding = 4.dp
    internal val spacing = 4.dp
    internal val iconSize = 16.dp
}
