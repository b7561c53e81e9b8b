package com.velvaren.syvazo.recent.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.recent.viewmodel.RecentItemsUiState
import com.velvaren.syvazo.ui.compose.card.CardProductsMiniPreview

class RecentItemsPreview : PreviewParameterProvider<RecentItemsUiState> {

    private val firstState = RecentItemsUiState(
        title = "Ostatnio oglądane",
        actionText = "Więcej",
        products = CardProductsMiniPreview().loadingState,
    )

    val secondState = RecentItemsUiState(
        title = "Ostatnio oglądane",
        actionText = "Więcej",
        products = CardProductsMiniPreview().loadedState,
    )

    /**
     * Each state becomes one rendered preview. Both share the title and action text and differ
     * only in their product list: loading, then loaded.
     */
    override val values: Sequence<RecentItemsUiState> = sequenceOf(
        firstState,
        secondState,
    )
}
