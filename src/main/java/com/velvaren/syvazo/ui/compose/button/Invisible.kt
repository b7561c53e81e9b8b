package com.velvaren.syvazo.ui.compose.button

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * A modifier that measures its content and takes up its size, but never places it,
 * so the content stays invisible while keeping its space.
 */
internal object Invisible : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Incoming constraints are passed on unchanged, so the reported size matches what the
        // visible content would take.
        val placeable = measurable.measure(constraints)
        // An empty placement block reserves the space but draws nothing.
        return layout(
            width = placeable.width,
            height = placeable.height,
            // the element is never placed
            placementBlock = {},
        )
    }
}
