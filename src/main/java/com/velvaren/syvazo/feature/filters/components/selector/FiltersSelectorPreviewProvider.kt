/*
 * Supplies four preview states that cross short and long text with and without a subtitle. The
 * 20-word strings exercise the one-line ellipsis, and only the states with a subtitle carry an
 * image. Properties initialise in declaration order, so the text fields must stay above the states
 * built from them.
 */
package com.velvaren.syvazo.feature.filters.components.selector

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

internal class FiltersSelectorPreviewProvider : PreviewParameterProvider<FiltersSelectorUiState> {

    private val title = loremIpsum(3)
    private val longTitle = loremIpsum(20)
    private val subtitle = loremIpsum(2)
    private val longSubtitle = loremIpsum(20)
    private val imageUrl = "https://picsum.photos/200"
    private val shortTitleState = FiltersSelectorUiState(title)
    private val longTitleState = FiltersSelectorUiState(longTitle)
    private val shortTitleWithSubtitleState = FiltersSelectorUiState(title, subtitle, imageUrl)
    private val longTitleWithSubtitleState = FiltersSelectorUiState(longTitle, longSubtitle, imageUrl)

    override val values: Sequence<FiltersSelectorUiState> = sequenceOf(
        shortTitleState,
        longTitleState,
        shortTitleWithSubtitleState,
        longTitleWithSubtitleState,
    )

    /**
     * Joins the words of LoremIpsum into one spaced string, so 3 gives a three-word title.
     */
    private fun loremIpsum(words: Int) = LoremIpsum(words).values.joinToString(" ")
}
