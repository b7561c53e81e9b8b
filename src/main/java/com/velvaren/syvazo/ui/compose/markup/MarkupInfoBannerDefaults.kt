/*
 * Fixed dimensions for the markup info banner: minimum height, inner padding with a wider end than
 * start, item gaps and edge spacing.
 */
package com.velvaren.syvazo.ui.compose.markup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object MarkupInfoBannerDefaults {

    /**
     * spacedBy puts 4dp only between children, never before the first or after the last.
     */
    val horizontalArrangement: Arrangement.HorizontalOrVertical =
        Arrangement.spacedBy(4.dp)

    val contentPadding = PaddingValues(
        start = 12.dp,
        top = 8.dp,
        end = 14.dp,
        bottom = 8.dp
    )

    val minHeight = 44.dp

    val edgeSpacing = 16.dp

    val spacing = 4.dp
}
