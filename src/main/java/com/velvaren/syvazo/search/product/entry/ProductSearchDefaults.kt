package com.velvaren.syvazo.search.product.entry

import androidx.compose.ui.unit.dp

/** Dimensions of the product search screen's sections. */
object ProductSearchDefaults {

    /** The hybrid search hint: its section, chips and loading skeleton. */
    object HybridSearchHint {
        val padding = 16.dp
        val topPadding = 16.dp
        val sectionSpacing = 12.dp
        val chipSpacing = 8.dp
        val itemSpacing = 8.dp
        val borderWidth = 1.dp

        object Skeleton {
            val titleWidth = 200.dp
            val titleLineHeight = 24.dp
            val titleHeight = 16.dp
            val subtitleWidth = 160.dp
            val subtitleLineHeight = 20.dp
            val subtitleHeight = 12.dp
            val chipWidth = 120.dp
            val chipHeight = 36.dp
        }
    }
}
