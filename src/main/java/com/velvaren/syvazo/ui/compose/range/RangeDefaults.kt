/*
 * Supplies the range thumb's shape from the theme's primary shape, so it can only be read during
 * composition.
 */
package com.velvaren.syvazo.ui.compose.range

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object RangeDefaults {
    @Composable
    fun getThumbShape(): Shape = VelvarenTheme.shapes.primary
}
