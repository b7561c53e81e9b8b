/*
 * Draws a loading placeholder for a vertical section: a header row of two short bars above a
 * column of five tall blocks. skeletonView hands its lambda a Brush, and that same brush paints
 * every placeholder shape in HeaderSkeleton and BodySkeleton. The caller's modifier applies only
 * to the outer Column, and each child fills its width.
 */
package com.velvaren.syvazo.feature.account.compose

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.skeleton.skeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SectionVerticalSkeleton(
    modifier: Modifier = Modifier
) {
    skeletonView {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is 16dp bars plus 20dp padding above and below, so it is 56dp tall.
            HeaderSkeleton(
                modifier = Modifier.fillMaxWidth(),
                brush = it
            )
            BodySkeleton(
                modifier = Modifier.fillMaxWidth(),
                brush = it,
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
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The half is taken of the width left after the 16dp side padding, so a 360dp row gives a
        // 164dp bar.
        Spacer(
            Modifier
                .clip(VelvarenTheme.shapes.small)
                .fillMaxWidth(.5f)
                .height(16.dp)
                .background(brush)
        )
        // This spacer takes the leftover width, which pushes the 48dp bar to the row's end;
        // without it the two bars would sit side by side.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(
            Modifier
                .clip(VelvarenTheme.shapes.small)
                .width(48.dp)
                .height(16.dp)
                .background(brush)
        )
    }
}

@Composable
private fun BodySkeleton(
    modifier: Modifier = Modifier,
    brush: Brush,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // Five 80dp blocks with four 8dp gaps span 432dp, or 448dp with the bottom padding, and
        // unlike the header bars they are not clipped to a shape.
        repeat(times = 5) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(brush)
            )
        }

    }
}
