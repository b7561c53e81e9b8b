/*
 * Holds a check path, a PathMeasure and a path to draw, each created fresh when not passed in.
 */
package com.velvaren.syvazo.ui.compose.checkbox

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

@Immutable
internal class CheckDrawingCache(
    val checkPath: Path = Path(),
    val pathMeasure: PathMeasure = PathMeasure(),
    val pathToDraw: Path = Path(),
)
