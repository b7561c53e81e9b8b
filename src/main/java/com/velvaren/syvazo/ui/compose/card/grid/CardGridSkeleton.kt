/*
 * Draws a loading placeholder for the card grid: a brush from SkeletonView paints rounded blank
 * tiles that mimic either the standard or the bento layout, followed by a full-width bar of
 * showAllHeight. CardGridSkeleton picks the grid body from the layout value, and both grid helpers
 * build their tiles through SkeletonTile.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush

import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridLayout
import com.velvaren.syvazo.ui.compose.card.grid.values.CardGridDefaults
import com.velvaren.syvazo.ui.compose.skeleton.SkeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CardGridSkeleton(
    modifier: Modifier = Modifier,
    layout: CardGridLayout
 ) {
    // One brush from SkeletonView is shared by every tile, so all placeholders draw with the same
    // brush.
    SkeletonView { brush ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(CardGridDefaults.horizontalSpacing),
        ) {
            // Each layout yields two tile rows above the bar, and the Column reuses the horizontal
            // spacing value for its vertical gaps.
            when (layout) {
                CardGridLayout.STANDARD -> StandardSkeletonGrid(brush)
                CardGridLayout.BENTO -> BentoSkeletonGrid(brush)
            }
            SkeletonTile(
                Modifier
                    .fillMaxWidth()
                    .height(CardGridDefaults.showAllHeight),
                brush
            )
        }
    }
}

@Composable
private fun StandardSkeletonGrid(brush: Brush) {
    // Two rows of three tiles: weight(1f) splits each row evenly, so a row of width W with spacing
    // s gives tiles of (W - 2s) / 3.
    repeat(2) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                CardGridDefaults.horizontalSpacing
            )
        ) {
            repeat(3) {
                SkeletonTile(
                    Modifier
                        .weight(1f)
                        .height(
                            CardGridDefaults.bentoLargeHeight
                        ), brush
                )
            }
        }
    }
}

@Composable
private fun BentoSkeletonGrid(brush: Brush) {
    // Each row is fixed at bentoSmallHeight; the large tile fills that height, while the small
    // side stacks two compactHeight tiles.
    repeat(2) { rowIndex ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                CardGridDefaults.horizontalSpacing
            ),
            modifier = Modifier.height(CardGridDefaults.bentoSmallHeight)
        ) {
            // These lambdas are created inside the Row's scope, so weight applies to this Row, and
            // the order they are called in decides which side each lands on.
            val largeTile = @Composable {
                SkeletonTile(Modifier.weight(1f).fillMaxHeight(), brush)
            }
            val smallTile = @Composable {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(
                        CardGridDefaults.horizontalSpacing
                    ),
                ) {
                    repeat(2) {
                        SkeletonTile(
                            Modifier
                                .fillMaxWidth()
                                .height(CardGridDefaults.compactHeight),
                            brush
                        )
                    }
                }
            }

            // Alternate the side of the large tile on every other row
            if (rowIndex % 2 == 0) {
                // Row 0 puts the large tile on the left and row 1 puts it on the right.
                largeTile(); smallTile()
            } else {
                smallTile(); largeTile()
            }
        }
    }
}

@Composable
private fun SkeletonTile(modifier: Modifier = Modifier, brush: Brush) {
    // A Spacer draws nothing itself, so the tile's size comes from the caller's modifier; clip
    // precedes background so the fill follows the rounded shape.
    Spacer(
        modifier
            .clip(VelvarenTheme.shapes.medium)
            .background(brush)
    )
}
