package com.velvaren.syvazo.reviews.list.tabs.state

/** One tab's title and its badge text (null shows no badge). */
data class ReviewsTabUiState(
    val title: String,
    val badge: String?,
)
