/*
 * Draws a loading placeholder for the subscription benefits screen out of plain bars painted with
 * the brush that skeletonView supplies. The public composable stacks two sections, and each
 * section has a short title bar, three item placeholders and a gap. Each item is a header row
 * placed over a block of text lines. Every bar uses the same brush, and all sizes come from
 * SkeletonDefaults and SubscriptionBenefitsDefaults.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

import com.velvaren.syvazo.ui.compose.skeleton.skeletonView

@Composable
private fun ExpandableContentSkeleton(
    modifier: Modifier = Modifier,
    brush: Brush,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SkeletonDefaults.lineSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Draws one bar per entry, so the list's length sets the number of lines and each value is
        // a share of the column width; 0.5 gives a half-width bar, and an empty list leaves only
        // the empty column.
        SkeletonDefaults.lineWidthFractions.forEach { widthFraction ->
            Spacer(
                modifier = Modifier
                    .height(SkeletonDefaults.lineHeight)
                    .fillMaxWidth(widthFraction)
                    .background(brush)
            )
        }
    }
}

@Composable
private fun HeaderSkeleton(
    modifier: Modifier = Modifier,
    brush: Brush,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SkeletonDefaults.headerSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // Icon placeholder with a fixed width from iconWidth, inset vertically by
        // iconVerticalPadding.
        Spacer(
            modifier = Modifier
                .padding(vertical = SubscriptionBenefitsDefaults.iconVerticalPadding)
                .width(SubscriptionBenefitsDefaults.iconWidth)
                .background(brush)
        )

        // This is the only weighted child, so it takes all the width left after the icon, the
        // trailing bar and the spacings; the 0.6 value would matter only against other weights.
        Spacer(
            modifier = Modifier
                .weight(.6f)
                .padding(vertical = SkeletonDefaults.headerVerticalPadding)
                .height(SkeletonDefaults.titleHeight)
                .background(brush)
        )

        // Because the title absorbs the free space, this fixed-width bar sits at the row's end.
        Spacer(
            modifier = Modifier
                .padding(vertical = SkeletonDefaults.headerVerticalPadding)
                .width(SkeletonDefaults.trailingWidth)
                .background(brush)
        )
    }
}

@Composable
private fun ItemSkeleton(
    modifier: Modifier = Modifier,
    brush: Brush,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With Arrangement.Top and no spacing, the lines start right below the header.
        HeaderSkeleton(
            modifier = Modifier.fillMaxWidth(),
            brush = brush
        )

        ExpandableContentSkeleton(
            modifier = Modifier.fillMaxWidth(),
            brush = brush
        )
    }
}

@Composable
private fun SectionSkeleton(
    modifier: Modifier = Modifier,
    brush: Brush,
) {
    // The caller's width and padding come before background, so the padding stays unpainted; with
    // fillMaxWidth(.6f) and horizontal padding p, the bar spans 0.6 × width minus 2p.
    Spacer(
        modifier = modifier
            .height(SkeletonDefaults.sectionHeight)
            .background(brush)
    )
}

@Composable
fun SubscriptionBenefitsSkeleton(modifier: Modifier = Modifier) {
    skeletonView { brush ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Two sections, each a title bar followed by three items
            repeat(2) {
                SectionSkeleton(
                    modifier = Modifier
                        .fillMaxWidth(.6f)
                        .padding(horizontal = SubscriptionBenefitsDefaults.horizontalPadding),
                    brush = brush
                )
                repeat(3) {
                    ItemSkeleton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SubscriptionBenefitsDefaults.horizontalPadding),
                        brush = brush
                    )
                }
                // An unpainted gap that also follows the last section.
                Spacer(
                    modifier = Modifier
                        .height(SubscriptionBenefitsDefaults.sectionSpacing)
                        .fillMaxWidth()
                )
            }
        }
    }
}
