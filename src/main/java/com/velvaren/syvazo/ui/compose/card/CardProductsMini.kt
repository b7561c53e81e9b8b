/*
 * Shows a horizontal row of small circular product images, or a row of circular skeleton
 * placeholders while data is loading. CardProductsMini checks state.isLoading and hands off to
 * Loading or Loaded, passing the same modifier to both. Loaded builds one CardProductMini per item
 * and sends that item's productId to onProductClick when it is tapped. Both rows take their
 * spacing and horizontal padding from CardProductMiniDefaults, so placeholders and real cards sit
 * the same distance apart.
 */
package com.velvaren.syvazo.ui.compose.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ui.compose.skeleton.SkeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CardProductsMini(
    modifier: Modifier = Modifier,
    state: CardProductsMiniUiState,
    skeletonCount: Int = 5,
    onProductClick: (ProductId) -> Unit,
) {
    // Only the flag decides the branch, so any items in a loading state are never drawn.
    when (state.isLoading) {
        true -> Loading(
            modifier = modifier,
            skeletonCount = skeletonCount,
        )

        false -> Loaded(
            modifier = modifier,
            state = state,
            onProductClick = onProductClick,
        )
    }
}

@Composable
private fun Loaded(
    modifier: Modifier = Modifier,
    state: CardProductsMiniUiState,
    onProductClick: (ProductId) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(CardProductMiniDefaults.spacing),
        contentPadding = PaddingValues(horizontal = CardProductMiniDefaults.padding),
    ) {
        // The row is built by index, and each click closure captures its own item's productId; an
        // empty list gives a row holding only its content padding.
        items(state.items.size) { index ->
            state.items[index].let { item ->
                CardProductMini(
                    imageUrl = item.imageUrl,
                    onClick = {
                        onProductClick(item.productId)
                    }
                )
            }
        }
    }
}

@Composable
private fun Loading(
    modifier: Modifier = Modifier,
    skeletonCount: Int,
) {
    // SkeletonView supplies the placeholder colour painted onto each circle below.
    SkeletonView { skeleton ->
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.Absolute.spacedBy(CardProductMiniDefaults.spacing),
            contentPadding = PaddingValues(horizontal = CardProductMiniDefaults.padding),
        ) {
            // Draws skeletonCount identical placeholders with no data behind them; a count of zero
            // leaves the row empty.
            items(skeletonCount) {
                // An empty Spacer sized by imageSize, clipped to a circle and filled with the
                // skeleton colour stands in for one product image.
                Spacer(
                    modifier = Modifier
                        .size(CardProductMiniDefaults.imageSize)
                        .clip(CircleShape)
                        .background(skeleton)
                )
            }
        }
    }
}

/**
 * PreviewLightDark renders each provider value in both light and dark themes, so the two states
 * give four previews.
 */
@PreviewLightDark
@Composable
private fun Preview(
    @PreviewParameter(CardProductsMiniPreview::class) state: CardProductsMiniUiState,
) {
    VelvarenTheme {
        Surface(color = VelvarenTheme.colors.background) {
            CardProductsMini(
                state = state,
                skeletonCount = 3,
                onProductClick = {}
            )
        }
    }
}
