/*
 * Supplies two sample header states for the large-header preview: a complete one with title,
 * subtitle, help icon and action text, and one with a very long title.
 */
package com.velvaren.syvazo.ui.compose.header.large

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.compose.header.HeaderUiState

class HeaderLargePreview: PreviewParameterProvider<HeaderUiState> {
    private val headerState = HeaderUiState(
        title = "Wybrane dla Ciebie",
        subtitle = "Sponsorowane",
        helpIcon = R.drawable.e,
        actionText = "Więcej"
    )
    private val baseState = headerState
    /**
     * The copy keeps the subtitle, icon and action, and swaps in 100 placeholder words as the
     * title.
     */
    private val subtitledState = baseState.copy(title = LoremIpsum(100).values.first())

    override val values: Sequence<HeaderUiState> = sequenceOf(baseState, subtitledState)
}
