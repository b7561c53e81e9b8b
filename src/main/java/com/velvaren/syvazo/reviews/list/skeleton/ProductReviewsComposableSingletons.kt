/*
 * Draws loading placeholders for the product review list. previewLambda and itemLambda hand
 * rowLambda to skeletonView, and rowLambda paints every placeholder shape with the Brush it is
 * given. Unlike the merchant row, this row starts with a fixed 74×64dp image block. The column of
 * bars then takes the remaining width through weight(1F), and ArrowRightIcon comes last.
 */
package com.velvaren.syvazo.reviews.list.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.reviews.list.content.ArrowRightIcon
import com.velvaren.syvazo.reviews.list.content.ReviewItemContainer
import com.velvaren.syvazo.ui.compose.skeleton.skeletonView

internal object ProductReviewsComposableSingletons {
    val previewLambda: @Composable () -> Unit = {
        skeletonView(rowLambda)
    }

    /**
     * The index is unused, so each item draws the same row regardless of position.
     */
    val itemLambda: @Composable LazyItemScope.(index: Int) -> Unit = {
        skeletonView(rowLambda)
    }

    // Placeholder review row: image block, three shimmer lines and the arrow icon.
    val rowLambda: @Composable (brush: Brush) -> Unit = { brush ->
        ReviewItemContainer(
            content = {
                Spacer(
                    modifier = Modifier
                        .width(74.dp)
                        .height(64.dp)
                        .background(brush)
                )
                Column(
                    modifier = Modifier
                        .weight(1F),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The three 16dp bars with 8dp spacing stack to 3×16 + 2×8 = 64dp, matching
                    // the 64dp height of the image block. Changing the bar height or spacing would
                    // make the two heights differ.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(0.8F)
                            .height(16.dp)
                            .background(brush)
                    )
                    // Each fraction applies to the space the weighted column gets beside the 74dp
                    // block and the icon. With 180dp left over, this bar is 0.6 × 180 = 108dp.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(0.6F)
                            .height(16.dp)
                            .background(brush)
                    )
                    // The widths shrink from 0.8 to 0.6 to 0.3, giving the placeholder the ragged
                    // edge of real text lines.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(0.3F)
                            .height(16.dp)
                            .background(brush)
                    )
                }
                ArrowRightIcon()
            },
        )
    }
}
