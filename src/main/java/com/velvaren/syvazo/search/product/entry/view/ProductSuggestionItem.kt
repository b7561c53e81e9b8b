/*
 * Draws one product suggestion as a fixed-size clickable card: a cover image, then the product's
 * label and, for sponsored items, a caption under it. ProductSuggestionItem is the public entry
 * point and lays out ProductImage and ProductInfo in a row. ProductInfo adds ProductSponsoredLabel
 * when asked. Both callbacks receive the item's position and product id: onView fires once per
 * product id when the item enters composition, and onClick fires on each tap.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.search.product.entry.ProductSearchResources
import com.velvaren.syvazo.search.product.entry.view.state.ProductSuggestionItemUiState
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable
import com.velvaren.syvazo.ui.compose.text.MarkupDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun ProductImage(
    imageUrl: String
) {
    // The same placeholder icon shows while the image loads and when it fails, so a failed image
    // looks the same as one still loading.
    @Suppress("MagicNumber")
    AsyncImage(
        modifier = Modifier.size(width = 38.dp, height = 52.dp),
        imageUrl = imageUrl,
        placeholder = AsyncImageResources.Icons.imagePlaceholder(),
        error = AsyncImageResources.Icons.imagePlaceholder()
    )
}

@Composable
private fun ProductInfo(
    label: Label,
    isSponsored: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // MarkupDefaults turns the label into an annotated string; at most two lines fit, and
        // longer text ends in an ellipsis so the card height holds.
        Text(
            text = MarkupDefaults.provideAnnotatedString(label),
            style = VelvarenTheme.typography.body1,
            color = VelvarenTheme.colors.primaryText,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The 4 dp gap is added only together with the sponsored caption, so unsponsored items get
        // no trailing space.
        if (isSponsored) {
            @Suppress("MagicNumber") Spacer(Modifier.height(4.dp))
            ProductSponsoredLabel()
        }
    }
}

@Composable
private fun ProductSponsoredLabel() {
    Text(
        text = ProductSearchResources.Texts.sponsored(),
        style = VelvarenTheme.typography.caption,
        color = VelvarenTheme.colors.secondaryText
    )
}

@Composable
fun ProductSuggestionItem(
    state: ProductSuggestionItemUiState,
    position: Int,
    onClick: (Int, ProductId) -> Unit,
    onView: (Int, ProductId) -> Unit
) {
    // Keyed on the product id, so the view is reported again only when the id changes;
    // recomposition or a new position alone does not re-run it, and the position sent is the one
    // from when the effect started.
    LaunchedEffect(key1 = state.productId) {
        onView(position, state.productId)
    }
    // Clipping comes before rippleClickable, so the ripple is drawn inside the medium shape.
    Surface(
        modifier = Modifier
            .then(
                other = Modifier
                    .width(width = 260.dp)
                    .height(height = 76.dp)
                    .clip(VelvarenTheme.shapes.medium)
                    .rippleClickable { onClick(position, state.productId) }
            ),
        color = VelvarenTheme.colors.surface
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProductImage(imageUrl = state.imageUrl)
            @Suppress("MagicNumber")
            Spacer(Modifier.width(8.dp))
            ProductInfo(label = state.label, isSponsored = state.isSponsored)
        }
    }
}
