/*
 * Shared sizes for navigation rows: a 24dp icon and 16dp padding on every side but the end.
 */
package com.velvaren.syvazo.ui.compose.item.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ItemNavigationDefaults {
    val iconSize = 24.dp
    val contentPadding = PaddingValues(start = 16.dp, top = 16.dp, bottom = 16.dp, end = 0.dp)
}
