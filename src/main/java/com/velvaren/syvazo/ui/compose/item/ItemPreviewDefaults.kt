package com.velvaren.syvazo.ui.compose.item

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * defaultPadding leaves the end edge at 0dp. compactPadding puts 4dp on both start and end.
 */
object ItemPreviewDefaults {
    /**
     * Default padding values used to position and style child elements.
     */
    val defaultPadding = PaddingValues(
        start = 16.dp,
        top = 16.dp,
        bottom = 16.dp,
    )

    /**
     * A compact padding configuration with reduced [horizontal] and
     * consistent [vertical] spacing for tighter layouts.
     */
    val compactPadding = PaddingValues(
        horizontal = 4.dp,
        vertical = 16.dp,
    )
}
