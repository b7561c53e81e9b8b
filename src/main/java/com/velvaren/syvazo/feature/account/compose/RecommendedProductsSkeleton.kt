/*
 * Draws a loading placeholder for a recommended-products section: a header row of two shimmer bars
 * above a product slider skeleton. HeaderSkeleton paints its bars with the brush that skeletonView
 * supplies, and the file-level padding sets its spacing.
 */
package com.velvaren.syvazo.feature.account.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.product.slider.ProductSliderSkeleton
import com.velvaren.syvazo.ui.compose.skeleton.skeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun RecommendedProductsSkeleton(modifier: Modifier = Modifier) {
    Column(modifier) {
        HeaderSkeleton()
        // The slider's 16dp padding applies on every side, so it also supplies the gap between the
        // header and the slider.
        ProductSliderSkeleton(
            modifier = Modifier.fillMaxWidth(),
            values = PaddingValues(16.dp)
        )
    }
}

@Composable
private fun HeaderSkeleton(modifier: Modifier = Modifier) = skeletonView { brush ->
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(contentPadding)
    ) {
        // Clip comes before background so the brush is painted only inside the small theme shape;
        // the bar takes 40% of the row's width.
        Spacer(
            Modifier
                .clip(VelvarenTheme.shapes.small)
                .fillMaxWidth(fraction = .4f)
                .height(16.dp)
                .background(brush)
        )
        // The weighted spacer takes whatever width the two bars leave, which pushes the 48dp bar
        // to the row's end.
        Spacer(Modifier.weight(1f))
        Spacer(
            Modifier
                .clip(VelvarenTheme.shapes.small)
                .width(48.dp)
                .height(16.dp)
                .background(brush)
        )
    }
}

/**
 * The bottom is 0dp because the slider's own top padding already separates it from the header.
 */
private val contentPadding = PaddingValues(
    start = 16.dp,
    top = 32.dp,
    end = 16.dp,
    bottom = 0.dp,
)
