package com.velvaren.syvazo.reviews.list.tabs.state

/** The tabs row of the reviews list: which tab is selected and each tab's title and badge. */
data class ReviewsTabsUiState(
    val selectedTab: ReviewsTab,
    val productsTab: ReviewsTabUiState,
    val merchantsTab: ReviewsTabUiState,
)
