/*
 * Section states: Loading shows a skeleton, and Content carries review data whose null value hides
 * the summary card.
 */
package com.velvaren.syvazo.feature.account.compose.section.productrate

import androidx.compose.runtime.Immutable

@Immutable
sealed interface PendingProductsReviewUiState {
    data object Loading : PendingProductsReviewUiState
    data class Content(val reviews: PendingProductsReviewViewUiState?) : PendingProductsReviewUiState
}
