/*
 * Renders a product card for an item that cannot be bought, stacking an optional sponsored label,
 * a centred image, optional ribbons, the title, optional creators, an optional rating and a
 * disabled sold-out button inside one clickable surface. The whole card forwards taps to onClick,
 * while the sponsored label gets its own handler only when the state carries sponsored ad info.
 * With FILL_HEIGHT behaviour, a weighted spacer pushes the button to the bottom. Each optional
 * block is driven either by a flag or by a nullable field of the state.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.ribbon.RibbonDefaults
import com.velvaren.syvazo.ui.compose.ribbon.RibbonsRow
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * UNAVAILABLE product item in vertical orientation.
 *
 * @param modifier Modifier.
 * @param state UI state.
 * @param size Size.
 * @param behavior Behavior.
 * @param values Padding.
 * @param shape Shape.
 * @param color Color.
 * @param showSponsored Indicates sponsored ad info should be displayed.
 * @param showRibbons Indicates whether ribbons are displayed.
 * @param onSponsoredAdClick Handle click on the sponsored ad info.
 * @param onClick Handle click on the product.
 */
@Composable
fun ProductVerticalUnavailable(
    modifier: Modifier = Modifier,
    state: ProductUnavailableUiState,
    size: ProductVerticalSize = ProductVerticalDefaults.verticalSize,
    behavior: ProductVerticalBehavior = ProductVerticalBehavior.WRAP_CONTENT,
    values: PaddingValues = ProductVerticalDefaults.contentPadding,
    shape: Shape = VelvarenTheme.shapes.medium,
    color: Color = VelvarenTheme.colors.surface,
    showSponsored: Boolean = false,
    showRibbons: Boolean = false,
    onSponsoredAdClick: ((SponsoredAdInfo) -> Unit)?,
    onClick: () -> Unit,
) {
    // Converts the ribbon font size to dp with the current density, so the ribbons row below is
    // exactly one font size tall.
    val fontSize = with(LocalDensity.current) { RibbonDefaults.fontSize.toDp() }
    // Read on every composition, so changes to state.activeAlpha update the sponsored label's
    // alpha.
    val relativeHeight = state.activeAlpha

    // When the state has no sponsored info, the label receives a null handler. Otherwise a lambda
    // is remembered, keyed on both the callback and the state, so recompositions with the same
    // inputs reuse one instance. The safe call keeps a null callback from the caller a no-op. This
    // local shadows the parameter of the same name.
    val onSponsoredAdClick = if (state.sponsoredAdInfo == null) {
        null
    } else {
        remember<() -> Unit>(onSponsoredAdClick, state) { { onSponsoredAdClick?.invoke(state.sponsoredAdInfo) } }
    }

    // Clipping comes before clickable so the ripple stays inside the shape. Padding comes after
    // clickable, so the padded margin is also tappable and only the content is inset.
    Surface(
        modifier = modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(values),
        shape = shape,
        color = color,
    ) {
        Column {
            // The label's alpha follows state.activeAlpha through relativeHeight.
            if (showSponsored) {
                ProductSponsored(
                    modifier = Modifier.alpha(relativeHeight),
                    onClick = onSponsoredAdClick,
                )
            }
            // The box fills the width so the fixed-size image, scaled with FillWidth, is centred
            // horizontally in the card.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                AsyncImage(
                    modifier = Modifier
                        .size(size.imageSize),
                    imageUrl = state.image,
                    placeholder = ProductResources.Painters.imagePlaceholder(),
                    contentScale = ContentScale.FillWidth,
                )
            }

            // filterIsInstance drops any ribbon entries that are not RibbonUiState before they are
            // spread into the vararg.
            if (showRibbons) {
                RibbonsRow(
                    modifier = Modifier
                        .padding(top = ProductVerticalDefaults.mediumSpacing)
                        .height(fontSize)
                        .fillMaxWidth(),
                    ribbons = *state.ribbons.filterIsInstance<RibbonUiState>().toTypedArray(),
                )
            }

            // Ribbons already add medium spacing above themselves, so the title only needs tiny
            // spacing after them. Without ribbons, it needs medium spacing below the image. Titles
            // longer than two lines end in an ellipsis.
            Text(
                modifier = Modifier
                    .padding(top = if (showRibbons) ProductVerticalDefaults.tinySpacing else ProductVerticalDefaults.mediumSpacing)
                    .fillMaxWidth(),
                text = state.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ProductVerticalDefaults.titleStyle(),
            )

            // The creators line appears only when creators is non-null and is cut to one line.
            state.creators?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ProductVerticalDefaults.creatorsStyle(),
                )
            }

            // The rating row is skipped entirely when the state has no rating.
            state.rating?.let {
                ProductRating(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ProductVerticalDefaults.smallSpacing),
                    state = it,
                    size = ProductVerticalDefaults.ratingSize,
                )
            }

            // A weight(1f) spacer takes up the Column's leftover height, keeping the button at the
            // bottom when the card is given a bounded height. With WRAP_CONTENT, the button
            // follows the content directly.
            if (behavior == ProductVerticalBehavior.FILL_HEIGHT) {
                Spacer(
                    modifier = Modifier
                        .weight(1f),
                )
            }

            // The button is always disabled with an empty handler, so taps on it never trigger
            // anything. Its disabled border is replaced by a 1 dp outline-coloured stroke and its
            // disabled text takes the outline colour.
            SecondaryTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ProductVerticalDefaults.mediumSpacing),
                state = ButtonUiState(enabled = false),
                text = ProductResources.Texts.soldOut(),
                sizes = ButtonDefaults.tertiaryButtonSizes(),
                borders = ButtonDefaults.secondaryButtonBorder().copy(disabled = BorderStroke(1.dp, VelvarenTheme.colors.outline)),
                values = ButtonDefaults.compactPadding,
                colors = ButtonDefaults.secondaryButtonColors().copy(
                    disabledContentColor = VelvarenTheme.colors.outline,
                ),
                onClick = {},
            )
        }
    }
}

/**
 * Shows the card with every default, no-op callbacks, and the sponsored label and ribbons hidden.
 */
@Composable
private fun Preview(state: ProductUnavailableUiState) {
    Surface {
        Box {
            ProductVerticalUnavailable(
                state = state,
                onSponsoredAdClick = {},
                onClick = {},
            )
        }
    }
}
