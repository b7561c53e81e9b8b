/*
 * Draws a loading placeholder shaped like a message banner. A themed box holds two bars stacked on
 * the left and a square on the right. Every placeholder is filled with the color that SkeletonView
 * passes in.
 */
package com.velvaren.syvazo.ui.compose.banner.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.skeleton.SkeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun MessageBannerSkeleton(
    modifier: Modifier = Modifier,
) {
    // `it` is the value SkeletonView passes to this block, and it fills every placeholder shape.
    SkeletonView {
        // The caller's modifier goes on this row, not on SkeletonView. The background comes before
        // the 16 dp padding, so the skeleton color fills the padded area too.
        Row(
            modifier
                .background(VelvarenTheme.colors.skeleton, VelvarenTheme.shapes.medium)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Column(
                Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The padding comes before the size, so each bar takes 24 dp of height but fills
                // only 16 dp. The gap between the two bars is therefore 8 dp, and the column is 48
                // dp tall.
                Spacer(
                    Modifier
                        .padding(vertical = 4.dp)
                        .width(120.dp)
                        .height(16.dp)
                        .background(it, VelvarenTheme.shapes.medium)
                )
                // This bar fills the width left by the weighted column.
                Spacer(
                    Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(it, VelvarenTheme.shapes.medium)
                )
            }
            // The square placeholder is centered vertically against the two bars.
            Spacer(
                Modifier
                    .size(24.dp)
                    .background(it, VelvarenTheme.shapes.medium)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}
