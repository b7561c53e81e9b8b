/*
 * Draws a loading placeholder with a header row above a body row, where every block is painted
 * with the single brush that skeletonView passes to its content lambda as `it`. SectionSkeleton
 * forwards that brush to both private rows, so all blocks share one fill.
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
fun SectionSkeleton(modifier: Modifier = Modifier) =
    skeletonView {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderSkeleton(Modifier.fillMaxWidth(), it)
            BodySkeleton(Modifier.fillMaxWidth(), it)
        }
    }


@Composable
private fun HeaderSkeleton(
    modifier: Modifier = Modifier,
    brush: Brush
) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The width is half of the row's width after its 16dp side padding; clipping before
        // background makes the fill follow the theme's small shape.
        Spacer(
            Modifier.clip(VelvarenTheme.shapes.small)
                .fillMaxWidth(0.5f)
                .height(16.dp)
                .background(brush)
        )

        // With fill set to true, this weighted gap takes all the leftover width, which pushes the
        // 48dp block to the row's end.
        Spacer(Modifier.weight(1f, true))

        Spacer(
            Modifier.clip(VelvarenTheme.shapes.small)
                .width(48.dp)
                .height(16.dp)
                .background(brush)
        )
    }
}

@Composable
private fun BodySkeleton(
    modifier: Modifier = Modifier,
    brush: Brush
) {
    Row(
        modifier = modifier
            .padding(start = 16.dp)
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // For example, in a 300dp row this block takes 240dp and the 8dp gap follows. These body
        // blocks are not clipped, so their corners stay square.
        Spacer(
            Modifier
                .fillMaxWidth(0.8f)
                .height(80.dp)
                .background(brush)
        )

        // Row measures unweighted children in order against the remaining space, so this block
        // fills only what is left, about 52dp in the 300dp case, up to the row's unpadded end.
        Spacer(
            Modifier.fillMaxWidth()
                .height(80.dp)
                .background(brush)
        )
    }
}
