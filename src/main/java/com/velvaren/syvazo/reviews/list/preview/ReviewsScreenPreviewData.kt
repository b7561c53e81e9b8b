/*
 * Pairs a tabs state with a content state so one preview value drives the whole reviews screen.
 */
package com.velvaren.syvazo.reviews.list.preview

import com.velvaren.syvazo.reviews.list.state.ReviewsContentUiState
import com.velvaren.syvazo.reviews.list.tabs.state.ReviewsTabsUiState

data class ReviewsScreenPreviewData(
    val tabs: ReviewsTabsUiState,
    val content: ReviewsContentUiState
)
