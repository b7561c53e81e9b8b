/*
 * Draws a placeholder layout for the remove-account screen: a banner block, eight placeholder
 * rows, and a disabled remove button at the bottom. Every placeholder shape is painted with the
 * single brush that skeletonView hands in, so they all share one fill. SkeletonBanner and
 * SkeletonItemRow are built from SkeletonLine, and their sizes and spacing come from
 * RemoveAccountDefaults.
 */
package com.velvaren.syvazo.menu.myaccount.remove.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.skeleton.skeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun RemoveAccountSkeleton(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only to the outer column. Each child receives the brush
    // from this lambda.
    skeletonView { brush ->
        Column(
            modifier = modifier.background(VelvarenTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) makes this column take all the height the button does not use, which
            // keeps the button pinned to the bottom edge.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                SkeletonBanner(
                    modifier = Modifier.padding(bottom = 16.dp),
                    brush = brush
                )

                Column(
                    modifier = Modifier.padding(horizontal = RemoveAccountDefaults.contentPadding),
                    verticalArrangement = Arrangement.Absolute.spacedBy(RemoveAccountDefaults.itemSpacing),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The count of eight is fixed here and does not depend on any real item list.
                    repeat(8) {
                        SkeletonItemRow(brush)
                    }
                }
            }

            // Disabled with a no-op click, so the button shows the real label but cannot act while
            // loading.
            PrimaryTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(RemoveAccountDefaults.contentPadding),
                state = ButtonUiState.disabled,
                text = RemoveAccountResources.Texts.removeButtonLabel(),
                onClick = {}
            )

        }
    }
}

@Composable
private fun SkeletonLine(
    modifier: Modifier = Modifier,
    brush: Brush
) {
    // Only the height is set here. The width must come from the caller's modifier, because an
    // empty Box with no width modifier measures zero wide.
    Box(
        modifier = modifier
            .height(RemoveAccountDefaults.lineHeight)
            .background(brush = brush, shape = VelvarenTheme.shapes.medium)
    )
}

@Composable
private fun SkeletonBanner(
    modifier: Modifier = Modifier,
    brush: Brush
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(RemoveAccountDefaults.contentPadding),
        horizontalArrangement = Arrangement.Absolute.spacedBy(RemoveAccountDefaults.spacing)
    ) {
        // Square placeholder of imageSize that sits to the left of the three text lines.
        Box(
            modifier = Modifier
                .size(RemoveAccountDefaults.imageSize)
                .background(brush = brush, shape = VelvarenTheme.shapes.medium)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Absolute.spacedBy(RemoveAccountDefaults.spacing),
            horizontalAlignment = Alignment.Start
        ) {
            SkeletonLine(
                modifier = Modifier.fillMaxWidth(),
                brush = brush
            )
            SkeletonLine(
                modifier = Modifier.fillMaxWidth(),
                brush = brush
            )
            // A fixed lineWidth, unlike the two lines above that fill the column width.
            SkeletonLine(
                modifier = Modifier.width(RemoveAccountDefaults.lineWidth),
                brush = brush
            )
        }
    }
}

@Composable
private fun SkeletonItemRow(
    brush: Brush
) {
    // clip comes before background, so the surfaceHigh fill follows the medium shape's corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(VelvarenTheme.shapes.medium)
            .background(VelvarenTheme.colors.surfaceHigh),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Padding precedes SkeletonLine's height and background in the modifier chain, so the bar
        // is inset. The row's height is then lineHeight plus twice contentPadding.
        SkeletonLine(
            Modifier
                .weight(1f)
                .padding(RemoveAccountDefaults.contentPadding),
            brush
        )

        // Padding precedes size, so this box takes imageSize plus contentPadding on every side.
        Box(
            modifier = Modifier
                .padding(RemoveAccountDefaults.contentPadding)
                .size(RemoveAccountDefaults.imageSize)
                .background(brush = brush, shape = VelvarenTheme.shapes.medium)
        )
    }
}
