package com.velvaren.syvazo.purchase.browser.favourites.composable.tabs

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsTabsUiState
import com.velvaren.syvazo.purchase.browser.favourites.view.FavouriteListsSheetPreview

import kotlin.sequences.emptySequence
import kotlin.sequences.sequenceOf

class FavouriteListsTabsPreview : PreviewParameterProvider<FavouriteListsTabsUiState> {
    private val sheetPreview = FavouriteListsSheetPreview()
    /**
     * first() throws if the sheet preview has no values. Null tabs yield an empty sequence, so no
     * preview is shown.
     */
    override val values = sheetPreview.values
        .first()
        .tabs
        ?.let { sequenceOf(it) }
        ?: emptySequence()
}
