/*
 * Draws a loading placeholder shaped like the product card. It is a clipped, padded column holding
 * a square brush-filled image area with a tinted icon, followed by a group of bars sized from
 * ProductVerticalDefaults.Skeleton. SkeletonBar is the shared building block: it reserves a row of
 * one height and draws a thinner brush bar centered vertically at its start. Shape, color and
 * padding default to theme and ProductVerticalDefaults values, and only brush must be given.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import com.velvaren.syvazo.ui.compose.product.slider.ProductSliderResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Displays loading state. The list of skeletons will span to fill max width, ensure
 * to have it wrapped with the dimensions of actual [ProductVertical].
 *
 * @param contentPadding optional content padding value for the [ProductVertical]
 * @param shape optional shape for the background
 * @param color optional background color
 * @param brush loading skeleton brush
 */
@Composable
fun ProductVerticalSkeleton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ProductVerticalDefaults.contentPadding,
    shape: Shape = VelvarenTheme.shapes.medium,
    color: Color = VelvarenTheme.colors.background,
    brush: Brush,
) {
    // The modifier order matters. clip and background come before padding, so the padding area is
    // also filled with color and clipped to the shape. Moving padding first would leave an
    // uncolored margin outside the background.
    Column(
        modifier = modifier
            .clip(shape)
            .background(color, shape)
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(ProductVerticalDefaults.Skeleton.largeGap),
        horizontalAlignment = Alignment.Start,
    ) {
        // aspectRatio(1f) after fillMaxWidth makes the image area square. For example, a 160dp
        // wide column gives a 160dp tall box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(brush),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is tinted with the background color so it shows as a cut-out over the
            // brush. A null contentDescription gives it no accessibility label.
            Image(
                painter = ProductSliderResources.Icons.imagePlaceholder(),
                contentDescription = null,
                colorFilter = ColorFilter.tint(VelvarenTheme.colors.background),
            )
        }
        // tinyGap spaces the three bars and the title group inside this column. largeGap separates
        // this whole block from the image.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ProductVerticalDefaults.Skeleton.tinyGap),
            horizontalAlignment = Alignment.Start,
        ) {
            // The width is taken from Skeleton.imageWidth, while the row height is avatarSize and
            // the drawn bar is iconSize tall.
            SkeletonBar(
                Modifier.width(ProductVerticalDefaults.Skeleton.imageWidth),
                brush,
                height = ProductVerticalDefaults.Skeleton.avatarSize,
                barHeight = ProductVerticalDefaults.Skeleton.iconSize,
            )
            // This column has no spacing, so the two title rows stack directly. Any visible gap
            // between their bars comes only from blockHeight being larger than titleGap.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SkeletonBar(
                    modifier = Modifier.fillMaxWidth(),
                    brush = brush,
                    height = ProductVerticalDefaults.Skeleton.blockHeight,
                    barHeight = ProductVerticalDefaults.Skeleton.titleGap
                )
                SkeletonBar(
                    modifier = Modifier.fillMaxWidth(),
                    brush = brush,
                    height = ProductVerticalDefaults.Skeleton.blockHeight,
                    barHeight = ProductVerticalDefaults.Skeleton.titleGap
                )
            }
            // The last bar's width comes from Skeleton.imageHeight, with chipHeight as its row
            // height and labelGap as its bar height.
            SkeletonBar(
                Modifier.width(ProductVerticalDefaults.Skeleton.imageHeight),
                brush,
                height = ProductVerticalDefaults.Skeleton.chipHeight,
                barHeight = ProductVerticalDefaults.Skeleton.labelGap,
            )
        }
    }
}

/**
 * The caller's modifier goes on the outer Box, whose height is fixed to height. The inner Spacer
 * fills that width with a bar barHeight tall, centered vertically. For example, height 20dp with
 * barHeight 12dp leaves 4dp empty above and below.
 */
@Composable
fun SkeletonBar(
    modifier: Modifier = Modifier,
    brush: Brush,
    height: Dp,
    barHeight: Dp,
) = Box(modifier.height(height), contentAlignment = Alignment.CenterStart) {
    // clip comes before background, so the brush is painted only inside the theme's medium shape.
    Spacer(
        Modifier.height(barHeight)
            .fillMaxWidth()
            .clip(VelvarenTheme.shapes.medium)
            .background(brush)
    )
}
