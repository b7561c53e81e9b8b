/*
 * Sizes for the mini card; imageSize is CardProductMini's default diameter.
 */
package com.velvaren.syvazo.ui.compose.card

import androidx.compose.ui.unit.dp

object CardProductMiniDefaults {

    val imageSize = 72.dp
    val padding = 16.dp
    val spacing = 8.dp
}
