/*
 * Outlines a triangle that fills the whole size Compose gives it. The placement passed at
 * construction picks the direction of its tip: the bottom-center for ABOVE, the top-center for
 * BELOW. Layout direction and density are not used, so the shape is the same in RTL layouts and at
 * any density.
 */
package com.velvaren.syvazo.feature.popover.view.shape

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import com.velvaren.syvazo.feature.popover.model.PopoverPlacement

class AnchorShape(
    private val popoverPlacement: PopoverPlacement,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path().apply {
            when (popoverPlacement) {
                // The base runs along the top edge, for example from (0,0) to (20,0) at size
                // 20×10, and the tip sits at (10,10).
                PopoverPlacement.ABOVE -> {
                    moveTo(0f, 0f)
                    lineTo(x = size.width, y = 0f)
                    lineTo(x = size.width / 2, y = size.height)
                }

                PopoverPlacement.BELOW -> {
                    moveTo(x = size.width / 2, y = 0f)
                    lineTo(x = 0f, y = size.height)
                    lineTo(x = size.width, y = size.height)
                }
            }
            // Adds the third side from the tip back to the starting corner.
            close()
        }
        return Outline.Generic(path = path)
    }
}
