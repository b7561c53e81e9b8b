/*
 * Holds the shared dp sizes and gaps for offer row layout, which composables such as the rating
 * line read.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.ui.unit.dp

object OfferRowDefaults {
    val startPadding = 16.dp
    val endPadding = 16.dp
    val contentPadding = 16.dp
    /**
     * The rating line puts this gap between its rating and its badge.
     */
    val rowSpacing = 8.dp
    val verticalSpacing = 8.dp
    val itemSpacing = 8.dp
    val iconGap = 4.dp
    val tinyGap = 2.dp
    val smallGap = 4.dp
    val chipGap = 4.dp
    val dividerThickness = 2.dp
    val iconSize = 24.dp
    val largeSize = 32.dp
    val thumbnailSize = 40.dp
    val minHeight = 48.dp
    val maxHeight = 60.dp
}
