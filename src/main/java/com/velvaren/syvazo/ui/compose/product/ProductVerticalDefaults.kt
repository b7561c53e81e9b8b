/*
 * Collects fixed dimensions and text styles for the vertical product layout, plus a Skeleton group
 * of sizes for its placeholder. The style functions are composable because they read typography
 * and colours from VelvarenTheme. Each style replaces the base colour with the theme's primary
 * text colour.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object ProductVerticalDefaults {
    /**
     * This is a getter, so each read builds a new ProductVerticalSize. imageSize evaluates to
     * 136.dp.
     */
    val verticalSize: ProductVerticalSize
        get() = ProductVerticalSize(
            imageSize = 132.dp + 4.dp
        )
    val smallSpacing = 4.dp
    val mediumSpacing = 8.dp
    val tinySpacing = 4.dp
    val contentPadding = PaddingValues(4.dp)
    val ratingSize = ProductRatingSize.LARGE

    @Composable
    fun titleStyle(): TextStyle =
        VelvarenTheme.typography.titleMedium.copy(
            color = VelvarenTheme.colors.textPrimary
        )

    @Composable
    fun creatorsStyle(): TextStyle =
        VelvarenTheme.typography.bodySmall.copy(
            color = VelvarenTheme.colors.textPrimary
        )

    object Skeleton {
        val tinyGap = 4.dp
        val largeGap = 8.dp
        val avatarSize = 20.dp + 12.dp + 4.dp

        val iconSize = 20.dp + 8.dp
        // imageWidth and imageHeight both resolve to 79.dp, which makes the placeholder image
        // square.
        val imageWidth = 60.dp + 15.dp + 4.dp
        val blockHeight = 20.dp + 4.dp
        val titleGap = 16.dp

        val chipHeight = 20.dp + 4.dp
        val labelGap = 16.dp

        val imageHeight = 60.dp + 15.dp + 4.dp
    }
}
