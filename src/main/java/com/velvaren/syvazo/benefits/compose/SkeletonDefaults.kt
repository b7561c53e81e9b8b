package com.velvaren.syvazo.benefits.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the benefits sheet's loading skeleton: the bars of a section title, of an item's
 * header (icon, title, trailing arrow) and of its text lines.
 */
internal object SkeletonDefaults {
    val sectionHeight: Dp = 24.dp
    val headerSpacing: Dp = 16.dp
    val headerVerticalPadding: Dp = 16.dp
    val titleHeight: Dp = 16.dp
    val trailingWidth: Dp = 24.dp
    val lineSpacing: Dp = 8.dp
    val lineHeight: Dp = 12.dp
    val lineWidthFractions: List<Float> = listOf(1f, .8f, .6f)
}
