/*
 * Draws the small pointer that links a popover to its target. The pointer is a Box sized by
 * PopoverDefaults and filled with an AnchorShape for the placement. Rect.offset converts the dp
 * defaults to pixels with the layout density and moves the Box at placement time.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.velvaren.syvazo.feature.popover.model.PopoverPlacement
import com.velvaren.syvazo.feature.popover.view.shape.AnchorShape

@Composable
internal fun PopoverAnchor(
    modifier: Modifier = Modifier,
    targetRect: Rect,
    color: Color,
    placement: PopoverPlacement,
) {
    Box(
        modifier = modifier
            .width(PopoverDefaults.smallSpacing)
            .height(PopoverDefaults.minimalOffset)
            .offset { targetRect.offset(placement, density = this) }
            .background(color = color, shape = AnchorShape(placement)),
    )
}

// Centers the anchor horizontally on the target and places it above or below the target.
internal fun Rect.offset(
    placement: PopoverPlacement,
    density: Density,
): IntOffset =
    with(density) {
        // Each term is truncated to Int on its own. For example, with the target center at x=200.7
        // and smallSpacing resolving to 16 px, x = 200 - 8 = 192.
        IntOffset(
            x = center.x.toInt() - (PopoverDefaults.smallSpacing / 2).toPx().toInt(),
            y = when (placement) {
                PopoverPlacement.ABOVE -> top.toInt() - PopoverDefaults.mediumGap.toPx().toInt()
                // Below the target, the height is subtracted so the Box's lower edge ends
                // mediumGap under the target's bottom. Above the target, its top edge starts
                // mediumGap over the target's top.
                PopoverPlacement.BELOW ->
                    bottom.toInt() + PopoverDefaults.mediumGap.toPx().toInt() - PopoverDefaults.minimalOffset.toPx().toInt()
            },
        )
    }
