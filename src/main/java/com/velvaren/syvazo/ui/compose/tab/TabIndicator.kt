/*
 * Draws the selection indicator as a solid bar that fills the given width at
 * TabDefaults.indicatorHeight, in color, which defaults to LocalContentColor; the caller's
 * modifier, such as an offset, is applied first.
 */
package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun TabIndicator(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
) {
    Box(
        modifier
            .fillMaxWidth()
            .height(TabDefaults.indicatorHeight)
            .background(color = color),
    )
}
