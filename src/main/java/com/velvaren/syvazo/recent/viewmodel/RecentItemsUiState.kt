package com.velvaren.syvazo.recent.viewmodel

import com.velvaren.syvazo.ui.compose.card.CardProductsMiniUiState

/** The recently viewed section: its title, the text of its action and the products' thumbnails. */
data class RecentItemsUiState(
    val title: String,
    val actionText: String,
    val products: CardProductsMiniUiState,
)
