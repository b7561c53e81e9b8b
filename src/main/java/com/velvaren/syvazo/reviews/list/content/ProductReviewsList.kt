/*
 * Shows product reviews in a lazy column, one ProductReviewItem per entry of state.reviews, and
 * reports a tap by the entry's position rather than by the item.
 */
package com.velvaren.syvazo.reviews.list.content

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.reviews.list.state.ReviewsContentUiState

@Composable
fun ProductReviewsList(
    modifier: Modifier = Modifier,
    state: ReviewsContentUiState.ProductReviews,
    onItemClick: (localIndex: Int) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // The index is the position in state.reviews, so tapping the third review calls
        // onItemClick(2).
        itemsIndexed(state.reviews) { index, item ->
            ProductReviewItem(
                state = item,
                onClick = { onItemClick(index) },
            )
        }
    }
}
