/*
 * Wraps a given suggestions UI state and draws the section from it, with no click, view or label
 * handling wired in.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.runtime.Composable

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.search.product.entry.view.state.ProductSuggestionsUiState

internal class PreviewContent(
    private val uiState: ProductSuggestionsUiState
) {

    @Composable
    fun Content() {
            ProductSuggestionsSection(
                state = uiState,
                onItemClick = { _: Int, _: ProductId -> },
                onItemView = { _: Int, _: ProductId -> },
                onAdsLabelClick = { },
            )
    }
}
