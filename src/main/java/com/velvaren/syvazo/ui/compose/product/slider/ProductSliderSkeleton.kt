/*
 * Draws a loading placeholder for the product slider: a row of vertical product skeleton cards.
 * The cards are sized and spaced with the slider's own defaults and all painted with the brush
 * that SkeletonView hands in.
 */
package com.velvaren.syvazo.ui.compose.product.slider

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.product.productVerticalSkeleton
import com.velvaren.syvazo.ui.compose.skeleton.SkeletonView

/**
 * The row takes a scroll state with scrolling disabled, so cards wider than the screen are still
 * laid out in full but the user cannot drag them.
 */
@Composable
fun ProductSliderSkeleton(
    modifier: Modifier = Modifier,
    values: PaddingValues = ProductSliderDefaults.contentPadding,
    count: Int = 4,
) = SkeletonView { brush ->
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState(), enabled = false)
            .padding(values),
        horizontalArrangement = Arrangement.spacedBy(ProductSliderDefaults.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A count of zero or less draws no cards, since repeat then runs no iterations.
        repeat(count) {
            productVerticalSkeleton(
                modifier = Modifier.width(ProductSliderDefaults.itemWidth),
                brush = brush
            )
        }
    }
}
