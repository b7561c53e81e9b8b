package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Two, three and four tabs, each with a different tab selected, show the indicator at varied
 * widths and positions.
 */
class TabGroupStretchedPreview : PreviewParameterProvider<TabsUiState> {
    /**
     * Every tab starts unselected; selection is applied in `values`.
     */
    private val books = TabUiState(isSelected = false, title = "Książki")
    private val movies = TabUiState(isSelected = false, title = "Film i seriale")
    private val games = TabUiState(isSelected = false, title = "Gry")
    private val music = TabUiState(isSelected = false, title = "Muzyka")

    private val twoTabsState = TabsUiState(listOf(books, movies))
    private val threeTabsState = TabsUiState(listOf(books, movies, games))
    private val fourTabsState = TabsUiState(listOf(books, movies, games, music))

    override val values: Sequence<TabsUiState>
        get() = sequenceOf(
            twoTabsState.selectTab(0),
            threeTabsState.selectTab(1),
            fourTabsState.selectTab(2),
        )
}
