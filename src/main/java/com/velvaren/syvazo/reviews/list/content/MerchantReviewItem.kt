/*
 * Draws one tappable merchant review row: the merchant name over the review message on the left
 * and an arrow icon on the right, with every tap going to the caller's onClick.
 */
package com.velvaren.syvazo.reviews.list.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.reviews.list.content.state.MerchantReviewUiState

@Composable
internal fun MerchantReviewItem(
    state: MerchantReviewUiState,
    onClick: () -> Unit
) {
    ReviewItemContainer(onClick = onClick) {
        // weight(1f) gives the text column all the width the arrow leaves, so the arrow stays at
        // the trailing edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            ReviewTitle(state.merchantName)
            ReviewSubtitle(state.message)
        }
        ArrowRightIcon()
    }
}
