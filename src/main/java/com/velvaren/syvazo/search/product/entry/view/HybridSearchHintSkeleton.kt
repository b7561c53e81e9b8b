/*
 * Draws a loading placeholder for the hybrid search hint: a centered column with a title bar and a
 * subtitle bar above a row of three chip shapes. HybridSearchHintSkeleton takes the brush that
 * skeletonView hands to its lambda and passes that same brush to both placeholders and, through
 * the header, to SkeletonBar, so every shape is painted with it. All sizes, spacing and shapes
 * come from ProductSearchDefaults.HybridSearchHint and VelvarenTheme.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import com.velvaren.syvazo.search.product.entry.ProductSearchDefaults
import com.velvaren.syvazo.ui.compose.skeleton.skeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun ChipsPlaceholder(brush: Brush) {
    // The disabled horizontalScroll lets the chips keep their full width even when the row is
    // narrower, with no user scrolling; chips past the edge are clipped. The start inset reuses
    // topPadding.
    Row(
        modifier =
            Modifier
                .horizontalScroll(rememberScrollState(), enabled = false)
                .padding(start = ProductSearchDefaults.HybridSearchHint.topPadding),
        horizontalArrangement = Arrangement.spacedBy(ProductSearchDefaults.HybridSearchHint.chipSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The chip count is fixed, so the row's content width is 3 × chipWidth + 2 × chipSpacing
        // plus the start padding.
        repeat(3) {
            // Clip comes before background so the fill takes the chip shape; swapping them would
            // paint a plain rectangle.
            Spacer(
                modifier =
                    Modifier
                        .size(
                            width = ProductSearchDefaults.HybridSearchHint.Skeleton.chipWidth,
                            height = ProductSearchDefaults.HybridSearchHint.Skeleton.chipHeight,
                        ).clip(VelvarenTheme.shapes.chip)
                        .background(brush),
            )
        }
    }
}

@Composable
private fun HeaderPlaceholder(brush: Brush) {
    // Uses the same topPadding start inset as the chip row.
    Column(
        modifier = Modifier.padding(start = ProductSearchDefaults.HybridSearchHint.topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Width comes from the modifier, while height is split into an outer line height and an
        // inner bar height.
        SkeletonBar(
            modifier = Modifier.width(ProductSearchDefaults.HybridSearchHint.Skeleton.titleWidth),
            lineHeight = ProductSearchDefaults.HybridSearchHint.Skeleton.titleLineHeight,
            barHeight = ProductSearchDefaults.HybridSearchHint.Skeleton.titleHeight,
            brush = brush,
        )
        SkeletonBar(
            modifier = Modifier.width(ProductSearchDefaults.HybridSearchHint.Skeleton.subtitleWidth),
            lineHeight = ProductSearchDefaults.HybridSearchHint.Skeleton.subtitleLineHeight,
            barHeight = ProductSearchDefaults.HybridSearchHint.Skeleton.subtitleHeight,
            brush = brush,
        )
    }
}

/**
 * The caller's modifier is applied first, then fillMaxWidth and vertical padding.
 */
@Composable
fun HybridSearchHintSkeleton(modifier: Modifier = Modifier) {
    skeletonView { brush ->
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(vertical = ProductSearchDefaults.HybridSearchHint.topPadding),
            verticalArrangement =
                Arrangement.spacedBy(
                    ProductSearchDefaults.HybridSearchHint.itemSpacing,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Header sits above the chips, separated by itemSpacing.
            HeaderPlaceholder(brush = brush)
            ChipsPlaceholder(brush = brush)
        }
    }
}

// A bar of barHeight placed inside a line of lineHeight.
@Composable
private fun SkeletonBar(
    modifier: Modifier = Modifier,
    lineHeight: Dp,
    barHeight: Dp,
    brush: Brush,
) {
    // The box fixes the line height and centers the bar in it, e.g. a 20dp line with a 12dp bar
    // leaves 4dp above and below.
    Box(
        modifier = modifier.height(lineHeight),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxWidth takes the width set on the caller's modifier.
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(barHeight)
                    .clip(VelvarenTheme.shapes.small)
                    .background(brush),
        )
    }
}
