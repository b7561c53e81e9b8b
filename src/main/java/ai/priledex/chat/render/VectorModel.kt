/*
 * Immutable holder for a vector shape: default pixel size, viewport size, path data, built Path,
 * optional scaled Path and fill.
 */
package ai.priledex.chat.render

import android.graphics.Path

data class VectorModel(
    val defaultWidthPx: Float,
    val defaultHeightPx: Float,
    val viewPortWidth: Float,
    val viewPortHeight: Float,
    val pathData: String,
    val path: Path,
    val scaledPath: Path?,
    val colorType: Fill,
)
