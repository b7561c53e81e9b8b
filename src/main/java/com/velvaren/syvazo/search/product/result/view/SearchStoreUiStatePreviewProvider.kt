/*
 * Supplies the preview with a fixed set of store widget states: loading, unset and error, plus set
 * states whose store names run from short to long, with and without the highlight flag.
 */
package com.velvaren.syvazo.search.product.result.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.search.product.result.viewentity.SearchStoreUiState

class SearchStoreUiStatePreviewProvider : PreviewParameterProvider<SearchStoreUiState> {
    private val loadingState = SearchStoreUiState.Loading
    private val unsetState = SearchStoreUiState.Unset
    private val setShortName = SearchStoreUiState.Set("Sample Store", false)
    private val setMediumName = SearchStoreUiState.Set("Sample Store City Mall", false)
    private val setMediumNameHighlighted = SearchStoreUiState.Set("Sample Store City Mall", true)
    /**
     * The longest name, with a dash and quotes, gives the preview a long piece of punctuated text
     * to lay out while highlighted.
     */
    private val setLongNameHighlighted = SearchStoreUiState.Set("Sample Store Northgate Mall — 15 \"Example\" Street", true)
    private val errorState = SearchStoreUiState.Error

    override val values: Sequence<SearchStoreUiState> =
        sequenceOf(
            loadingState,
            unsetState,
            setShortName,
            setMediumName,
            setMediumNameHighlighted,
            setLongNameHighlighted,
            errorState
        )
}
