/*
 * Supplies two header states to the preview: one with every part filled and one that is identical
 * except that it has no subtitle. Both share a five-word placeholder title and a ribbon on the
 * premium content background color.
 */
package com.velvaren.syvazo.ui.compose.subscription.header

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import kotlin.sequences.Sequence

class SectionSubscriptionHeaderContentPreview :
    PreviewParameterProvider<SectionSubscriptionHeaderContentUiState> {

    /**
     * LoremIpsum(5) yields a single five-word text, and first() takes it. The same label serves as
     * both title and subtitle.
     */
    private val loremText = Label.from(LoremIpsum(5).values.first())

    private val ribbon = RibbonUiState(
        backgroundColor = ColorEntity(ColorName.CONTENT_PREMIUM),
        text = Label.from("[ALWAYS_WHITE]Oszczędzaj z [ALWAYS_WHITE][CONTENT_PREMIUM_FREE]PREMIUM[CONTENT_PREMIUM_FREE]"),
    )

    val contentState = SectionSubscriptionHeaderContentUiState(
        ribbon = ribbon,
        title = MarkupTextUiState(loremText),
        subtitle = MarkupTextUiState(loremText),
        onSubtitleDetailsClick = {},
    )

    /**
     * copy keeps the ribbon, title and callback, so this preview shows the header without the
     * subtitle row and its icon.
     */
    private val copyState: SectionSubscriptionHeaderContentUiState = contentState.copy(subtitle = null)

    override val values: Sequence<SectionSubscriptionHeaderContentUiState> = sequenceOf(contentState, copyState)
}
