/*
 * Renders a benefits coupon card as a column with three parts: a padded top section holding an
 * optional ribbon and a title, a dashed divider with round ends, and a bottom row that lists
 * coupon info lines beside a circular arrow badge. BenefitsZoneItem builds the card from one
 * BenefitZoneCouponItemUiState and calls onClick with that state's couponId when the card is
 * tapped. It uses CouponDivider for the middle strip and CouponInfoItem for each info line.
 * Colours, shapes and type come from VelvarenTheme, and fixed sizes come from
 * BenefitsZoneItemDefaults.
 */
package com.velvaren.syvazo.feature.account.benefits.compose.coupon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.extension.resolve
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.feature.account.benefits.view.BenefitsZoneResources
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.image.themeUrlString
import com.velvaren.syvazo.ui.compose.modifier.clickableIfNotNull
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The card's minimum height is taken from BenefitsZoneItemDefaults.cardWidth, and the whole card
 * is one click target passing state.couponId to onClick.
 */
@Composable
fun BenefitsZoneItem(
    modifier: Modifier = Modifier,
    state: BenefitZoneCouponItemUiState,
    onClick: (CouponId) -> Unit = { }
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = BenefitsZoneItemDefaults.cardWidth)
            .background(VelvarenTheme.colors.surface, VelvarenTheme.shapes.medium)
            .clickableIfNotNull { onClick(state.couponId) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = BenefitsZoneItemDefaults.mediumHeight)
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The ribbon is drawn only when state.ribbon is non-null, with 12dp below it;
            // SpaceBetween then pushes the title to the bottom of the section, while a lone title
            // sits at the top.
            state.ribbon?.let {
                Ribbon(
                    modifier = Modifier.padding(bottom = 12.dp),
                    state = it
                )
            }

            // The title is capped at two lines, so longer text is cut off.
            Text(
                text = state.title.resolve(),
                color = VelvarenTheme.colors.onSurface,
                maxLines = 2,
                style = VelvarenTheme.typography.title
            )
        }

        // Uses the divider defaults: paddingLarge for its height and the theme's primary colour.
        CouponDivider(
            modifier = Modifier.fillMaxWidth()
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = BenefitsZoneItemDefaults.smallHeight)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the info lines all width left over after the fixed-size badge,
            // which keeps the badge at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each couponInfo entry becomes one row, 8dp apart; an empty list leaves the
                // column empty while the row still keeps its minimum height.
                state.couponInfo.forEach { item ->
                    CouponInfoItem(
                        item = item
                    )
                }
            }

            // The badge is decorative: the arrow icon has a null contentDescription.
            Box(
                modifier = Modifier
                    .size(BenefitsZoneItemDefaults.iconSize)
                    .clip(CircleShape)
                    .background(VelvarenTheme.colors.primary),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    modifier = Modifier.size(BenefitsZoneItemDefaults.largeSpacing),
                    imageVector = BenefitsZoneResources.Vectors.arrowRight(),
                    contentDescription = null,
                    tint = VelvarenTheme.colors.onPrimary
                )
            }
        }
    }
}

/**
 * height sets both the strip's height and the diameter of the two end circles, so one value sizes
 * the whole divider.
 */
@Composable
fun CouponDivider(
    modifier: Modifier = Modifier,
    height: Dp = BenefitsZoneItemDefaults.paddingLarge,
    color: Color = VelvarenTheme.colors.primary
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.Center
    ) {
        // The horizontal inset of half the height makes the dashed line start and stop at the
        // inner edges of the end circles.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = height / 2)
                .height(BenefitsZoneItemDefaults.borderWidth)
                .align(Alignment.Center)
        ) {
            val dashWidth = BenefitsZoneItemDefaults.smallSpacing.toPx()
            val gap = BenefitsZoneItemDefaults.tinySpacing.toPx()
            val totalWidth = size.width

            // Centre the dashes so the line starts and ends with a whole dash
            val dashSpaceTotal = dashWidth + gap
            // Whole dash-plus-gap steps that fit the width; one extra dash is added so the pattern
            // ends on a dash.
            val totalDashes = (totalWidth / dashSpaceTotal).toInt()
            val totalContentWidth = totalDashes * dashSpaceTotal + dashWidth

            // Example with dashWidth 8px, gap 4px and width 106px: the step is 12, 8 steps fit,
            // the content is 8*12+8 = 104, and centerStart is 1, so the line runs from 1 to 105 as
            // 9 dashes. When the content is wider than the width, centerStart is negative and the
            // line reaches past both edges.
            val centerStart = (totalWidth - totalContentWidth) / 2
            val yPos = size.height / 2f

            // The end point mirrors centerStart from the right edge, so the pattern's spare space
            // is split equally between both sides.
            drawLine(
                color = color,
                start = Offset(centerStart, yPos),
                end = Offset(size.width - centerStart, size.height / 2f),
                strokeWidth = 2.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth, gap))
            )
        }

        // Circular cut-outs at both ends of the divider
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = -height / 2)
                .size(height)
                .clip(CircleShape)
                .background(color)
        )

        // Offset outward by half its size, like the left circle, so its centre sits on the
        // divider's edge and its outer half extends beyond the Box.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .offset(x = height / 2)
                .size(height)
                .clip(CircleShape)
                .background(color)
        )
    }
}

/**
 * Lays out one info line as an optional icon followed by markup text, 8dp apart and centred
 * vertically.
 */
@Composable
fun CouponInfoItem(
    modifier: Modifier = Modifier,
    item: BenefitZoneCouponInfoItem
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16dp icon appears only when item.icon is non-null; it loads the URL from
        // themeUrlString() and shows the placeholder until the image is ready.
        item.icon?.let {
            AsyncImage(
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
                imageUrl = it.themeUrlString(),
                placeholder = AsyncImageResources.Icons.imagePlaceholder()
            )
        }

        // The 2dp top padding shifts the text down relative to the centred icon.
        MarkupText(
            modifier = Modifier.padding(top = 2.dp),
            state = MarkupTextUiState(
                label = item.text,
                style = VelvarenTheme.typography.body.copy(
                    color = VelvarenTheme.colors.onSurface
                )
            )
        )
    }
}
