/*
 * Draws one product review entry: an image loaded from the state's URL, a column with the title
 * and the creators, and a trailing arrow, all inside ReviewItemContainer, which receives onClick.
 * The image helper keeps size and placeholders in one place, and Preview renders a given state
 * with a no-op click.
 */
package com.velvaren.syvazo.reviews.list.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.reviews.list.ReviewsResources
import com.velvaren.syvazo.reviews.list.content.state.ProductReviewUiState
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources

@Composable
fun ProductReviewItem(
    state: ProductReviewUiState,
    onClick: () -> Unit,
) {
    ReviewItemContainer(
        onClick = onClick,
    ) {
        ProductReviewImage(
            imageUrl = state.imageUrl.value,
        )
        // Weight 1f gives the text column the space that the 74 dp image and the arrow leave, so
        // long text shrinks this column rather than the other two.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            ReviewTitle(title = state.title)
            // Creators are cut to one line so the entry keeps a steady height however many names
            // there are.
            ReviewSubtitle(message = state.creators, maxLines = 1)
        }
        ArrowRightIcon()
    }
}

@Composable
private fun ProductReviewImage(
    imageUrl: String,
) {
    val imageSize = 74.dp
    // The same drawable serves as placeholder and error, so a failed load looks like one still
    // pending.
    AsyncImage(
        modifier = Modifier.size(size = imageSize),
        imageUrl = imageUrl,
        contentDescription = ReviewsResources.Texts.productImageContentDescription(),
        placeholder = AsyncImageResources.Icons.imagePlaceholder(),
        error = AsyncImageResources.Icons.imagePlaceholder(),
    )
}

@Composable
private fun Preview(state: ProductReviewUiState) {
    ProductReviewItem(
        state = state,
        onClick = {},
    )
}
