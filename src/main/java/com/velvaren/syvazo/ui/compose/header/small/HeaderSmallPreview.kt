/*
 * Supplies two header states to the preview: one with a short title, and a copy whose title is
 * replaced by 100 words of placeholder text to show how a long title lays out.
 */
package com.velvaren.syvazo.ui.compose.header.small

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.compose.header.HeaderUiState

class HeaderSmallPreview : PreviewParameterProvider<HeaderUiState> {
    private val recentlyViewed = HeaderUiState(
        title = "Ostatnio oglądane",
        actionText = "Wyczyść",
        helpIcon = R.drawable.ic_help,
    )

    val state = recentlyViewed
    /**
     * copy keeps actionText and helpIcon and changes only the title.
     */
    private val loremState = state.copy(
        title = LoremIpsum(100).values.first(),
    )

    private val states: Sequence<HeaderUiState> = sequenceOf(state, loremState)

    override val values: Sequence<HeaderUiState>
        get() = states
}
