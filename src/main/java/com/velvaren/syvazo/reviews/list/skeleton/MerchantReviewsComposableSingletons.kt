/*
 * Draws loading placeholders for the merchant review list. previewLambda and itemLambda both pass
 * rowLambda to skeletonView, and rowLambda lays out one fake review row, painting every bar with
 * the Brush it receives. itemLambda has the shape of lazy-list item content, so it can stand in
 * for each row while reviews load. Because the lambdas are object properties, each is built once
 * and reused.
 */
package com.velvaren.syvazo.reviews.list.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.reviews.list.content.ArrowRightIcon
import com.velvaren.syvazo.reviews.list.content.ReviewItemContainer
import com.velvaren.syvazo.ui.compose.skeleton.skeletonView

internal object MerchantReviewsComposableSingletons {
    val previewLambda: @Composable () -> Unit = {
        skeletonView(rowLambda)
    }

    /**
     * The index is ignored, so every placeholder item is identical. rowLambda is read when this
     * lambda runs, not when the object is built, so declaring it further down is not a problem.
     */
    val itemLambda: @Composable LazyItemScope.(index: Int) -> Unit = {
        skeletonView(rowLambda)
    }

    // Placeholder review row: three shimmer lines followed by the arrow icon.
    val rowLambda: @Composable (brush: Brush) -> Unit = { brush ->
        ReviewItemContainer(
            content = {
                Column(
                    modifier = Modifier
                        .weight(1F),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each bar is 16dp tall with 8dp gaps, so the column is 3×16 + 2×8 = 64dp
                    // high. Widths are fractions of the column, so 0.3 of a 200dp column gives
                    // 60dp.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(0.3F)
                            .height(16.dp)
                            .background(brush)
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(0.6F)
                            .height(16.dp)
                            .background(brush)
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(0.4F)
                            .height(16.dp)
                            .background(brush)
                    )
                }
                ArrowRightIcon()
            },
        )
    }
}
