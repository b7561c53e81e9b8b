/*
 * Draws the placeholder layout shown while gift card categories load: a column with a header bar
 * and chip placeholders, followed by a header bar and a two-column grid of row placeholders.
 * GiftCardCategoriesLoading gets one brush from skeletonView and passes it down to both sections
 * and their items. Every bar and chip painted with that brush shares it, while the icon squares
 * use the theme skeleton colour instead.
 */
package com.velvaren.syvazo.payment.giftcard.view.error.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.chip.ChipSkeleton
import com.velvaren.syvazo.ui.compose.skeleton.skeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The caller's modifier is not applied to the outer Column. Each section gets it separately,
 * extended with the same top and horizontal padding, so anything the caller adds, such as a
 * background, appears on both sections.
 */
@Composable
internal fun GiftCardCategoriesLoading(modifier: Modifier = Modifier) {
    skeletonView { brush ->
        Column {
            PopularCategoriesSkeleton(
                modifier
                    .padding(top = contentPadding)
                    .padding(horizontal = defaultSpacing),
                brush,
            )
            OtherCategoriesSkeleton(
                modifier
                    .padding(top = contentPadding)
                    .padding(horizontal = defaultSpacing),
                brush,
            )
        }
    }
}

/**
 * A header bar followed by five chip placeholders. FlowRow wraps chips onto new lines when they
 * run past the full width, keeping smallSpacing between them both across and down.
 */
@Composable
private fun PopularCategoriesSkeleton(modifier: Modifier = Modifier, brush: Brush) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier
                .width(defaultPadding)
                .height(defaultPadding)
                .background(brush = brush),
        )
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = contentPadding),
            horizontalArrangement = Arrangement.spacedBy(smallSpacing),
            verticalArrangement = Arrangement.spacedBy(smallSpacing),
        ) {
            repeat(5) {
                ChipSkeleton(
                    modifier = Modifier,
                    brush = brush,
                )
            }
        }
    }
}

/**
 * A header bar followed by 13 grid entries in two fixed columns. That makes seven grid rows, and
 * the last row holds a single entry in the left column.
 */
@Composable
private fun OtherCategoriesSkeleton(modifier: Modifier = Modifier, brush: Brush) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier
                .width(defaultPadding)
                .height(defaultPadding)
                .background(brush = brush),
        )
        // Only vertical spacing is set here, so the two columns get no extra gap between them
        // beyond their own content.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(vertical = contentPadding),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            items(13) {
                OtherCategorySkeleton(
                    modifier = Modifier.height(defaultPadding),
                    brush = brush,
                )
            }
        }
    }
}

/**
 * One grid entry: a square icon placeholder beside a bar. The caller's modifier goes on the bar
 * Spacer, not on the Row, so the height set in OtherCategoriesSkeleton sizes only the bar.
 */
@Composable
private fun OtherCategorySkeleton(modifier: Modifier = Modifier, brush: Brush) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Painted with the theme skeleton colour rather than the shared brush.
        Box(
            modifier = Modifier
                .size(mediumSpacing)
                .background(VelvarenTheme.colors.skeleton),
        )
        // Padding comes before width and background, so the itemSpacing gap stays unpainted and
        // only the inner 14.dp is filled with the brush.
        Spacer(
            modifier = modifier
                .padding(start = itemSpacing)
                .width(14.dp)
                .background(brush = brush),
        )
    }
}
