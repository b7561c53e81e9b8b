/*
 * Renders a post-purchase product card as one clickable surface, with the product image and an
 * optional badge covering it on the left, and the title block above a row of quantity text, price
 * and a cart button on the right. The public composable hands the whole state down. Content splits
 * it into the fields BottomRow needs, BottomRow decides whether a cart button appears at all, and
 * AddToCartButton picks its style. Two callbacks come in: itemClick for the card as a whole and
 * addToCartClick for the button alone.
 */
package com.velvaren.syvazo.ui.compose.product.postpurchase

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryIconButton
import com.velvaren.syvazo.ui.compose.button.SecondaryIconButton
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.modifier.throttledClickable
import com.velvaren.syvazo.ui.compose.price.ProductPrice
import com.velvaren.syvazo.ui.compose.price.ProductPriceDefaults
import com.velvaren.syvazo.ui.compose.price.ProductPriceMode
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState
import com.velvaren.syvazo.ui.compose.product.ProductResources
import com.velvaren.syvazo.ui.compose.product.ProductTitle
import com.velvaren.syvazo.ui.compose.product.ProductTitleSize
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ProductPostPurchase(
    modifier: Modifier = Modifier,
    state: ProductPostPurchaseUiState,
    itemClick: () -> Unit,
    addToCartClick: () -> Unit
) {
    // The tag goes on the whole card so UI tests can locate it as one node.
    val tag = ProductResources.Texts.productPostPurchaseTag()
    Surface(
        modifier = modifier
            .semantics {
                testTag = tag
            }
            .throttledClickable(onClick = itemClick),
        color = VelvarenTheme.colors.surface
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                imageUrl = state.imageUrl,
                badge = state.badge
            )
            Content(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                onAddToCartClick = addToCartClick
            )
        }
    }
}

/**
 * The Box and the AsyncImage share imageSize, and the Box background shows through wherever the
 * image leaves gaps. With FillWidth, a landscape picture scaled to the square's width ends up
 * shorter than the square, so bands of backgroundPrimary appear above and below it.
 */
@Composable
private fun Image(
    modifier: Modifier = Modifier,
    imageUrl: String,
    badge: String?
) = Box(
    modifier = modifier
        .size(ProductPostPurchaseDefaults.imageSize)
        .background(VelvarenTheme.colors.backgroundPrimary),
    contentAlignment = Alignment.Center
) {
    AsyncImage(
        modifier = Modifier.size(ProductPostPurchaseDefaults.imageSize),
        imageUrl = imageUrl,
        placeholder = ProductResources.Painters.imagePlaceholder(),
        contentScale = ContentScale.FillWidth
    )
    // A null badge draws no overlay. Any string draws a tinted box of the image's full size with
    // the text centered.
    if (badge != null) {
        // The badge overlays the whole image
        Badge(
            modifier = Modifier.matchParentSize(),
            text = badge
        )
    }
}

/**
 * The text is uppercased and drawn in backgroundPrimary, so it reads against the badgeBackground
 * fill.
 */
@Composable
private fun Badge(
    modifier: Modifier = Modifier,
    text: String
) = Box(
    modifier = modifier.background(VelvarenTheme.colors.badgeBackground),
    contentAlignment = Alignment.Center
) {
    Text(
        text = text.uppercase(),
        color = VelvarenTheme.colors.backgroundPrimary,
        style = VelvarenTheme.typography.labelSmall
    )
}

/**
 * The caller's fillMaxWidth makes this column take whatever row width is left after the image and
 * the 16dp gap.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: ProductPostPurchaseUiState,
    onAddToCartClick: () -> Unit
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
) {
    ProductTitle(
        title = state.title,
        subtitle = state.subtitle,
        caption = state.caption,
        size = ProductTitleSize.SMALL
    )
    // The quantity string is shown as the secondary line above the price.
    BottomRow(
        modifier = Modifier.fillMaxWidth(),
        text = state.quantity,
        state = state.price,
        addedToCart = state.isAddedToCart,
        addToCartPossible = state.isAddToCartPossible,
        onAddToCartClick = onAddToCartClick
    )
}

@Composable
private fun BottomRow(
    modifier: Modifier = Modifier,
    text: String,
    state: ProductPriceUiState,
    addedToCart: Boolean,
    addToCartPossible: Boolean,
    onAddToCartClick: () -> Unit
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // Weight 1 gives the text column all the width the button doesn't use, so the button keeps its
    // natural size at the row's end. Without a button, the column spans the whole row.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            color = VelvarenTheme.colors.secondaryText,
            style = VelvarenTheme.typography.bodyMedium
        )
        ProductPrice(
            state = state,
            mode = ProductPriceMode.REGULAR_COLOR,
            sizes = ProductPriceDefaults.compactSizes()
        )
    }
    // When adding isn't possible, no button is drawn and no space is reserved for one.
    if (addToCartPossible) {
        AddToCartButton(
            addedToCart = addedToCart,
            onClick = onAddToCartClick
        )
    }
}

@Composable
private fun AddToCartButton(
    addedToCart: Boolean,
    onClick: () -> Unit
) {
    // Both variants share the icon, sizes, padding and the same onClick. Only the button style and
    // content description change, so the caller's callback must handle both adding and removing.
    if (!addedToCart) {
        PrimaryIconButton(
            state = ButtonUiState.default,
            icon = ProductResources.Painters.addToCart(),
            text = ProductResources.Texts.addToCartContentDescription(),
            sizes = ProductPostPurchaseDefaults.buttonSizes(),
            values = ProductPostPurchaseDefaults.padding,
            onClick = onClick
        )
    } else {
        SecondaryIconButton(
            state = ButtonUiState.default,
            icon = ProductResources.Painters.addToCart(),
            text = ProductResources.Texts.removeFromCartContentDescription(),
            sizes = ProductPostPurchaseDefaults.buttonSizes(),
            values = ProductPostPurchaseDefaults.padding,
            onClick = onClick
        )
    }
}

/**
 * The preview wraps the card in the theme and passes no-op callbacks.
 */
@Preview
@Composable
private fun Preview(state: ProductPostPurchaseUiState) {
    VelvarenTheme {
        ProductPostPurchase(
            state = state,
            itemClick = {},
            addToCartClick = {}
        )
    }
}
