/*
 * Builds one five-tab state with every tab unselected and offers two variants of it, one with the
 * first tab selected and one with the third. Each preview that takes this provider therefore
 * renders twice.
 */
package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

/**
 * This class provides sample tab group states to be consumed by preview functions.
 */
class TabGroupScrollablePreview : PreviewParameterProvider<TabsUiState> {
    private val booksTab =
        TabUiState(
            selected = false,
            text = "Książki",
        )

    private val musicTab =
        TabUiState(
            selected = false,
            text = "Muzyka",
        )
    private val moviesTab =
        TabUiState(
            selected = false,
            text = "Filmy i seriale",
        )
    private val gamesTab =
        TabUiState(
            selected = false,
            text = "Gry",
        )

    private val sportsTab =
        TabUiState(
            selected = false,
            text = "Sport i turystyka",
        )

    /**
     * List order fixes the indices used below: 0 is booksTab and 2 is moviesTab.
     */
    private val tabsState =
        TabsUiState(
            tabs =
                listOf(
                    booksTab,
                    musicTab,
                    moviesTab,
                    gamesTab,
                    sportsTab,
                ),
        )

    /**
     * The getter builds the sequence again each time values is read.
     */
    override val values: Sequence<TabsUiState>
        get() =
            sequenceOf(
                tabsState.selectTab(0),
                tabsState.selectTab(2),
            )
}
