/*
 * Measures how tall a text lays out at a given pixel width and line limit, and returns only that
 * height in pixels.
 */
package com.velvaren.syvazo.ui.compose.product.slider.estimator

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

fun TextMeasurer.measureTextHeight(
    text: AnnotatedString,
    style: TextStyle,
    maxWidthPx: Int,
    maxLines: Int
): Int {
    // Only the width is capped, and height stays unbounded, so the result is the text's own
    // height, limited only by maxLines.
    val constraints = Constraints(maxWidth = maxWidthPx)
    val result = measure(
        text = text,
        style = style,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        constraints = constraints
    )
    // With Ellipsis, text past maxLines is cut off, so maxLines = 2 yields at most two lines'
    // height no matter how long the text is.
    return result.size.height
}
