/*
 * Sets the gap between row items and the vertical padding of the text and ribbon.
 */
package com.velvaren.syvazo.ui.compose.profit

import androidx.compose.ui.unit.dp

object ProfitDefaults {
    val verticalPadding = 4.dp
    val spacing = 4.dp
}
