/*
 * Draws a loading placeholder shaped like a category card. CardSkeletonContainer provides the
 * fixed-height, rounded, bordered row frame and centres its children vertically.
 * CardCategorySkeleton fills that frame with a square block and a bar, both painted with the brush
 * the caller passes in.
 */
package com.velvaren.syvazo.ui.compose.card.category

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.ui.compose.skeleton.SkeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun CardSkeletonContainer(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Modifier order matters: clip comes before background so the surface fill follows the rounded
    // shape, the border is drawn over that fill, and padding comes last so it insets only the
    // children, not the frame. The border always uses the unselected style.
    Row(
        modifier = modifier
            .height(CardCategoryDefaults.MinHeight)
            .clip(VelvarenTheme.shapes.medium)
            .background(VelvarenTheme.colors.surface)
            .border(
                border = CardCategoryDefaults.border(selected = false),
                shape = VelvarenTheme.shapes.medium
            )
            .padding(horizontal = CardCategoryDefaults.HorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(CardCategoryDefaults.VerticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

@Composable
fun CardCategorySkeleton(modifier: Modifier = Modifier, brush: Brush) {
    CardSkeletonContainer(modifier = modifier) {
        // Square placeholder sized like the card's icon, rounded with the same medium shape as the
        // card.
        Spacer(
            modifier = Modifier
                .size(CardCategoryDefaults.IconSize)
                .clip(VelvarenTheme.shapes.medium)
                .background(brush)
        )
        // Bar placeholder, ImageWidth wide and Spacing tall. The row's spacedBy gap separates it
        // from the square.
        Spacer(
            modifier = Modifier
                .width(CardCategoryDefaults.ImageWidth)
                .height(CardCategoryDefaults.Spacing)
                .clip(VelvarenTheme.shapes.medium)
                .background(brush)
        )
    }
}

@Preview
@Composable
private fun CardCategorySkeletonPreview() {
    // SkeletonView supplies the brush that both placeholder blocks are painted with.
    SkeletonView { brush ->
        CardCategorySkeleton(brush = brush)
    }
}
