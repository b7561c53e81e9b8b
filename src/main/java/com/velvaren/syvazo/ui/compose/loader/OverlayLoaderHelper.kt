package com.velvaren.syvazo.ui.compose.loader

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

import kotlin.math.roundToInt

/**
 * Calculates the offset required to center content within the part of [coordinates]
 * that overlaps a window of height [windowHeight].
 *
 * Supports offscreen rendering, so content will remain centered even if the layout
 * is partially off-screen
 */
internal fun calculateCenterOffset(coordinates: LayoutCoordinates, windowHeight: Int): Int {
    // collect dimensions and offsets
    val contentHeight = coordinates.size.height.toFloat()
    // This is negative when the layout's top sits above the window.
    val yWithinWindow = coordinates.positionInWindow().y

    // calculate top&bottom edges of the overlay
    val screenOverlapTop = 0f
    val composableOverlapTop = maxOf(screenOverlapTop, -yWithinWindow)
    // Example: window 800, height 400, y -100 gives overlap 100..400, centre 250, offset 50.
    val composableOverlapBottom = minOf(contentHeight, windowHeight - yWithinWindow)

    // calculate center point of the overlay
    if (composableOverlapBottom>composableOverlapTop){
        val overlapCenter = (composableOverlapTop + composableOverlapBottom) / 2f

        // calculate target for the top edge of the content
        val contentYTarget = overlapCenter - contentHeight / 2f

        // return the offset for the container
        return contentYTarget.roundToInt()
    }
    // No visible part, for example when the layout is fully off-screen, so no shift is applied.
    return 0
}
