/*
 * Draws a product card as a vertical column inside a clipped, clickable Surface: an optional
 * sponsored label, a centred image, an optional ribbon row, the price, the title with creators, an
 * optional rating and an optional add-to-cart button. Displayed data comes from
 * ProductVerticalUiState, while size, behaviour, padding, shape and colour come from parameters
 * with defaults. A local loading flag is set when the cart button is tapped and is recreated as
 * false whenever state.isInCart changes. As a result, the button shows progress from the tap until
 * the cart state changes.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.price.ProductPrice
import com.velvaren.syvazo.ui.compose.ribbon.RibbonDefaults
import com.velvaren.syvazo.ui.compose.ribbon.RibbonsRow
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Each optional section has its own switch: sponsored and ribbonsVisible are flags, the rating
 * appears only when state.rating is non-null, and the cart button appears only when onAddToCart is
 * given.
 */
@Composable
fun ProductVertical(
    modifier: Modifier = Modifier,
    state: ProductVerticalUiState,
    size: ProductVerticalSize = ProductVerticalDefaults.verticalSize,
    behavior: ProductVerticalBehavior = ProductVerticalBehavior.WRAP_CONTENT,
    contentPadding: PaddingValues = ProductVerticalDefaults.contentPadding,
    shape: Shape = VelvarenTheme.shapes.large,
    color: Color = VelvarenTheme.colors.surface,
    sponsored: Boolean = false,
    ribbonsVisible: Boolean = false,
    onClick: () -> Unit,
    onSponsoredClick: ((SponsoredAdInfo) -> Unit)? = null,
    onAddToCart: ((ProductId) -> Unit)? = null,
) {
    val density = LocalDensity.current
    val ribbonsFontSizePx = RibbonDefaults.fontSize
    // The ribbon font size is converted to dp with the current density and used as the ribbon
    // row's height, so the row is exactly as tall as that size.
    val ribbonsHeight = with(density) { ribbonsFontSizePx.toDp() }
    // Re-read whenever state.activeAlpha changes, so the sponsored label's alpha follows the
    // current state.
    val sponsoredAlpha = remember(state.activeAlpha) { state.activeAlpha }
    // Loading indicator is reset whenever the cart state changes
    var isLoading by remember(state.isInCart) { mutableStateOf(false) }
    // The click lambda exists only when state has sponsoredAdInfo; otherwise null goes to
    // ProductSponsored. If onSponsoredClick is null, the lambda still exists but does nothing when
    // called.
    val onSponsoredAdClick: (() -> Unit)? = if (state.sponsoredAdInfo != null) {
        {
            onSponsoredClick?.invoke(state.sponsoredAdInfo)
        }
    } else null

    // The clip comes before clickable, so the touch ripple is cut to the same shape as the
    // surface.
    Surface(
        modifier = modifier
            .clip(shape = shape)
            .clickable(
                onClick = onClick
            ),
        shape = shape,
        color = color,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    paddingValues = contentPadding,
                ),
        ) {
            // This flag is separate from state.sponsoredAdInfo, so the label can be shown with a
            // null click handler.
            if (sponsored) {
                ProductSponsored(
                    modifier = Modifier.alpha(sponsoredAlpha),
                    onClick = onSponsoredAdClick,
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                AsyncImage(
                    modifier = Modifier.size(size = size.imageSize),
                    imageUrl = state.image,
                    placeholder = ProductResources.Painters.imagePlaceholder(),
                    contentScale = ContentScale.FillWidth,
                )
            }
            if (ribbonsVisible) {
                // Only the entries of state.ribbons that are RibbonUiState are kept, and they are
                // spread into the vararg parameter in list order.
                RibbonsRow(
                    modifier = Modifier
                        .padding(
                            top = ProductVerticalDefaults.mediumSpacing,
                        )
                        .height(height = ribbonsHeight)
                        .fillMaxWidth(),
                    ribbons = *state.ribbons.filterIsInstance<RibbonUiState>().toTypedArray(),
                )
            }
            // When ribbons are shown they already carry mediumSpacing above them, so the price
            // gets no top padding. Either way, exactly one mediumSpacing separates the image from
            // the next item.
            ProductPrice(
                modifier = Modifier
                    .padding(
                        top = if (ribbonsVisible) 0.dp else ProductVerticalDefaults.mediumSpacing,
                    )
                    .fillMaxWidth(),
                state = state.price,
            )
            ProductTitle(
                modifier = Modifier
                    .padding(
                        top = ProductVerticalDefaults.tinySpacing,
                    ),
                title = state.title,
                subtitle = state.creators,
                size = ProductTitleSize.LARGE,
            )
            state.rating?.let { rating ->
                ProductRating(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = ProductVerticalDefaults.smallSpacing,
                        ),
                    state = rating,
                    size = ProductVerticalDefaults.ratingSize,
                )
            }
            // The weighted Spacer takes whatever height the Column has left after its other
            // children, which pushes the cart button to the bottom when the card is taller than
            // its content.
            if (behavior == ProductVerticalBehavior.FILL_HEIGHT) {
                Spacer(modifier = Modifier.weight(1f))
            }
            if (onAddToCart != null) {
                // The checked state mirrors state.isInCart and processing mirrors isLoading. A tap
                // sets isLoading before calling onAddToCart with the product id, so progress shows
                // at once. The flag clears when the caller's update changes state.isInCart and the
                // remember key recreates it.
                SecondaryTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = ProductVerticalDefaults.mediumSpacing,
                        ),
                    state = ButtonUiState(
                        enabled = true,
                        processing = isLoading,
                        checked = state.isInCart,
                    ),
                    sizes = ButtonDefaults.tertiaryButtonSizes(),
                    text = ProductResources.Texts.addToCart(),
                    values = ButtonDefaults.compactPadding,
                    onClick = {
                        isLoading = true
                        onAddToCart(state.productId)
                    },
                )
            }
        }
    }
}

/**
 * The card is wrapped in MaterialTheme and a Box with no-op callbacks. The cart button appears
 * because onAddToCart is set, while the sponsored label stays hidden because sponsored defaults to
 * false.
 */
@Composable
private fun Preview(state: ProductVerticalUiState) {
    MaterialTheme {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            ProductVertical(
                state = state,
                onClick = { /* do nothing */ },
                onSponsoredClick = { /* do nothing */ },
                onAddToCart = { /* do nothing */ },
            )
        }
    }
}
