/*
 * Draws a fixed layout of brush-filled boxes in the shape of the installment calculator, with a
 * variants section stacked above a body section. Every box is painted with the single brush the
 * caller passes in, so how the placeholder looks depends only on that brush. All sizes and gaps
 * come from InstallmentCalculatorDefaults.Skeleton, and nothing here reads data or holds state.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorDefaults

@Composable
internal fun InstallmentCalculatorSkeleton(
    modifier: Modifier = Modifier,
    brush: Brush
) {
    // The gap between the two sections is the Skeleton.iconSize value.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(InstallmentCalculatorDefaults.Skeleton.iconSize),
        horizontalAlignment = Alignment.Start
    ) {
        // Both sections fill the width the outer modifier leaves, so the caller's padding sets
        // their edges.
        InstallmentVariantsSkeleton(
            modifier = Modifier.fillMaxWidth(),
            brush = brush
        )

        InstallmentBodySkeleton(
            modifier = Modifier.fillMaxWidth(),
            brush = brush
        )
    }
}

/**
 * Three parts separated by spacingMedium: a full-width card, a partial-width bar and a pair of
 * equal boxes.
 */
@Composable
private fun InstallmentVariantsSkeleton(
    modifier: Modifier = Modifier,
    brush: Brush
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(InstallmentCalculatorDefaults.Skeleton.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(InstallmentCalculatorDefaults.Skeleton.cardHeight)
                .background(brush)
        )

        // fillMaxWidth takes a fraction, so imageAspectRatio sets this bar's width relative to the
        // column; a value of 0.5 would give half the width.
        Box(
            modifier = Modifier
                .fillMaxWidth(InstallmentCalculatorDefaults.Skeleton.imageAspectRatio)
                .height(InstallmentCalculatorDefaults.Skeleton.spacingXLarge)
                .background(brush)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(InstallmentCalculatorDefaults.Skeleton.spacingSmall),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both boxes splits the width left after the spacingSmall gap evenly; on
            // a 300 dp row with an 8 dp gap, each box gets 146 dp.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(InstallmentCalculatorDefaults.Skeleton.rowHeight)
                    .background(brush)
            )

            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(InstallmentCalculatorDefaults.Skeleton.rowHeight)
                    .background(brush)
            )
        }
    }
}

/**
 * Body placeholder: a pair of equal boxes above one full-width block, spaced by spacingTiny.
 */
@Composable
private fun InstallmentBodySkeleton(
    modifier: Modifier = Modifier,
    brush: Brush
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(InstallmentCalculatorDefaults.Skeleton.spacingTiny),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(InstallmentCalculatorDefaults.Skeleton.spacingXSmall),
            verticalAlignment = Alignment.Top
        ) {
            // The pair splits the width evenly the same way, after the spacingXSmall gap, with
            // iconSizeLarge as their height.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(InstallmentCalculatorDefaults.Skeleton.iconSizeLarge)
                    .background(brush)
            )

            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(InstallmentCalculatorDefaults.Skeleton.iconSizeLarge)
                    .background(brush)
            )
        }

        // This block's height is taken from the Skeleton.contentWidth value.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(InstallmentCalculatorDefaults.Skeleton.contentWidth)
                .background(brush)
        )
    }
}
