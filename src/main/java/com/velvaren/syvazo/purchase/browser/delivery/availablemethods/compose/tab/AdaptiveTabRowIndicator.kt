/*
 * Draws a bar for the selected tab that animates its horizontal offset and width toward the
 * selected SimpleTabPosition.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.tab

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AdaptiveTabRowIndicator(
    positions: List<SimpleTabPosition>,
    selectedIndex: Int,
    color: Color,
    height: Dp = 2.dp
) {
    // An index outside the list draws nothing.
    val position = positions.getOrNull(selectedIndex)
    if (position != null) {
        // When selectedIndex changes, both values animate from the previous tab's position to the
        // new one.
        val left = animateDpAsState(targetValue = position.left, label = "indicatorLeft")
        val width = animateDpAsState(targetValue = position.width, label = "indicatorWidth")

        // fillMaxWidth followed by wrapContentWidth(Start) lets the bar keep its own animated
        // width, anchored at the row's left edge; the offset then shifts it to the tab's left
        // position.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.Start)
                .wrapContentHeight(Alignment.CenterVertically)
                .offset(x = left.value, y = 0.dp)
                .width(width.value)
                .height(height)
                .background(color)
        )
    }
}
