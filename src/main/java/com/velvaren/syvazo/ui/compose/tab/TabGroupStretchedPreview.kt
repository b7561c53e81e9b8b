/*
 * Supplies three preview states built from the same four tab entries, all created unselected: rows
 * of two, three and four tabs, with selectTab called on index 0, 1 and 2 so each row starts at a
 * different position.
 */
package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TabGroupStretchedPreview : PreviewParameterProvider<TabsUiState> {
    private val books = TabUiState(selected = false, text = "Książki")
    private val movies = TabUiState(selected = false, text = "Film i seriale")
    private val games = TabUiState(selected = false, text = "Gry")
    private val music = TabUiState(selected = false, text = "Muzyka")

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
