/*
 * Shows merchant reviews as a lazily built vertical list, one row per entry in state.items.
 */
package com.velvaren.syvazo.reviews.list.content

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.reviews.list.state.ReviewsContentUiState

@Composable
fun MerchantReviewsList(
    modifier: Modifier = Modifier,
    state: ReviewsContentUiState.MerchantReviews,
    onItemClick: (Int) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        // Clicks report the item's position, not the item, so callers must look it up in the same
        // items list.
        itemsIndexed(state.items) { index, item ->
            MerchantReviewItem(state = item, onClick = { onItemClick(index) })
        }
    }
}
