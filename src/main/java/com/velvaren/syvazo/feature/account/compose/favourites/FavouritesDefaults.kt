/*
 * Holds fixed layout values for the favourites section: its overall height, padding with no top
 * edge, and 8 dp spacing between items.
 */
package com.velvaren.syvazo.feature.account.compose.favourites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object FavouritesDefaults {
    val favouritesHeight: Dp = 264.dp
    val contentPadding: PaddingValues = PaddingValues(
        start = 16.dp,
        end = 16.dp,
        bottom = 16.dp
    )
    val itemSpacing: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(8.dp)
}
