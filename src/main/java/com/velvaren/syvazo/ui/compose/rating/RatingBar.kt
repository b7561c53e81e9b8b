package com.velvaren.syvazo.ui.compose.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * [RatingBar] - composable which displays rating with icons as rating together with [RatingBarIcons]
 *
 * @param modifier to be applied to layout of rating
 *
 * @param count how many items, which have to be displayed
 *
 * @param rating rating, max possible [Float] in [count] is possible
 *
 * @param icons object which aggregates [RatingBarIcons] use[iconOn] as icon if rating in specific position
 * and [iconSize] as sizes of icons in [RatingBar]
 *
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    count: Int = 5,
    rating: Float = 0f,
    icons: RatingBarIcons,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Nothing is drawn when count is zero or negative.
        repeat(count) { index ->
            Box(
                modifier = Modifier.size(icons.iconSize),
            ) {
                // Display empty rating
                Image(
                    painter = icons.iconOff,
                    contentDescription = null,
                    modifier = Modifier,
                )

                // Calculate the fraction of the rating bar clipping to display full or partial rating items
                val fill = when {
                    // Whole icons are filled first. With rating 3.4, indices 0–2 get 1f, index 3
                    // gets 0.4f and index 4 gets 0f. A rating above count fills every icon, and a
                    // negative one fills none.
                    index + 1 <= rating -> 1f
                    index < rating -> rating - index
                    else -> 0f
                }

                if (fill > 0f) {
                    // This is drawn after iconOff, so it sits on top of it inside the Box.
                    Image(
                        painter = icons.iconOn,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .drawWithContent {
                                // Clip the filled icon to the rated fraction of its width
                                val clipWidth = size.width * fill
                                val clipHeight = size.height
                                // Intersect keeps only the strip from x = 0 to clipWidth, so a
                                // partial fill always grows from the left edge.
                                clipRect(
                                    left = 0f,
                                    top = 0f,
                                    right = clipWidth,
                                    bottom = clipHeight,
                                    clipOp = ClipOp.Intersect,
                                ) {
                                    // The labelled receiver is needed because inside clipRect the
                                    // scope is a plain DrawScope, which has no drawContent.
                                    this@drawWithContent.drawContent()
                                }
                            },
                    )
                }
            }
        }
    }
}
