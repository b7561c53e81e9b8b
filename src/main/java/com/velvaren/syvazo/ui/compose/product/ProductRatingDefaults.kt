/*
 * Shared measurements for ProductRating: 16 dp star icons, 2 dp gaps between row items, and the
 * theme's body-medium style for the trailing count.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object ProductRatingDefaults {

    val iconSize = 16.dp
    val spacing = 2.dp

    @Composable
    @ReadOnlyComposable
    fun ratingTextStyle(): TextStyle {
        return VelvarenTheme.typography.bodyMedium
    }
}
