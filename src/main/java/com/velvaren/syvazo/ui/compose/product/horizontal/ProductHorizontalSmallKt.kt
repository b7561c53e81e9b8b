/*
 * Draws a tappable horizontal product card with the image on the left and, beside it, a
 * fixed-height column holding the price (optionally topped by a ribbon) and a title of at most two
 * lines. ProductHorizontalSmall passes the same state down to PriceSection and Title. PriceSection
 * emits RibbonSlot only when showRibbon is true. All sizes, gaps and the title style come from
 * ProductHorizontalSmallDefaults, and Preview renders each provided state inside the theme.
 */
@file:JvmName("ProductHorizontalSmallKt")

package com.velvaren.syvazo.ui.compose.product.horizontal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.common.extension.resolve
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.price.ProductPrice
import com.velvaren.syvazo.ui.compose.price.ProductPriceAlignment
import com.velvaren.syvazo.ui.compose.price.ProductPriceMode
import com.velvaren.syvazo.ui.compose.product.ProductResources
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * showRibbon defaults to whether the price carries a ribbon, but a caller can override it. Passing
 * true with a null ribbon still emits an empty RibbonSlot that reserves space, and passing false
 * hides a ribbon that is present.
 */
@Composable
fun ProductHorizontalSmall(
    state: ProductHorizontalSmallUiState,
    modifier: Modifier = Modifier,
    showRibbon: Boolean = state.price.ribbon != null,
    onClick: () -> Unit
) {
    // The caller's modifier is applied before clickable, and clickable sits on the outer Surface.
    // The whole card, image included, is therefore one tap target.
    Surface(
        modifier = modifier
            .clickable(onClick = onClick),
        color = VelvarenTheme.colors.surface
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(ProductHorizontalSmallDefaults.imageGap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the width is fixed here. Crop scales the image to cover its bounds and trims
            // whatever overflows, and the background colour is drawn behind it.
            AsyncImage(
                modifier = Modifier
                    .width(ProductHorizontalSmallDefaults.imageWidth)
                    .background(color = VelvarenTheme.colors.background),
                imageUrl = state.image.value,
                placeholder = ProductResources.Painters.imagePlaceholder(),
                contentScale = ContentScale.Crop,
            )
            // The height is fixed at infoHeight, so a tall ribbon or price pushes against the
            // title. Title copes through its two-line ellipsis limit.
            Column(
                modifier = Modifier.height(ProductHorizontalSmallDefaults.infoHeight),
                verticalArrangement = Arrangement.spacedBy(ProductHorizontalSmallDefaults.textGap),
                horizontalAlignment = Alignment.Start
            ) {
                PriceSection(
                    state = state,
                    showRibbon = showRibbon
                )
                Title(state = state)
            }
        }
    }
}

@Composable
private fun Title(state: ProductHorizontalSmallUiState) {
    // fillMaxWidth makes truncation happen at the column's width. Text past two lines ends in an
    // ellipsis instead of growing the fixed-height column.
    Text(
        modifier = Modifier
            .fillMaxWidth(),
        text = state.title.resolve(),
        overflow = TextOverflow.Ellipsis,
        style = ProductHorizontalSmallDefaults.titleStyle,
        maxLines = 2
    )
}

@Composable
private fun PriceSection(state: ProductHorizontalSmallUiState, showRibbon: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When this is false, no slot is emitted at all and the price starts at the top of the
        // column.
        if (showRibbon) {
            RibbonSlot(
                state = state.price.ribbon
            )
        }

        // The price always uses start alignment and the REGULAR_RETAIL mode in this card, whatever
        // the state holds.
        ProductPrice(
            modifier = Modifier.fillMaxWidth(),
            state = state.price,
            alignment = ProductPriceAlignment.START,
            mode = ProductPriceMode.REGULAR_RETAIL
        )
    }
}

@Composable
private fun RibbonSlot(state: RibbonUiState?) {
    // The slot is at least edgePadding tall whether or not a ribbon is drawn, so the price
    // below sits at the same offset unless the ribbon itself needs more room.
    Box(
        modifier = Modifier.heightIn(min = ProductHorizontalSmallDefaults.edgePadding),
        contentAlignment = Alignment.Center
    ) {
        // With a null state, the Box still keeps its minimum height, leaving an empty gap of
        // edgePadding above the price.
        if (state != null) {
            Ribbon(state = state)
        }
    }
}

/**
 * Each value from ProductHorizontalSmallPreview is rendered once, using the default showRibbon so
 * the ribbon follows the state.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(ProductHorizontalSmallPreview::class) state: ProductHorizontalSmallUiState
) {
    VelvarenTheme {
        Surface(
            color = VelvarenTheme.colors.surface
        ) {
            ProductHorizontalSmall(
                state = state,
                onClick = {}
            )
        }
    }
}
