/*
 * Feeds Compose previews three sample sheet states: a full one, a minimal one with every optional
 * field null, and one with eight sections for checking long content. The samples are built once
 * per provider instance, and their lorem text comes from the shared companion values.
 * manySectionsState reuses fullState's title, subtitle and action through copy, so changes to
 * fullState's non-section fields also show up there.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet.state

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.tooling.preview.toSentence

class BottomSheetDetailsPreview : PreviewParameterProvider<BottomSheetDetailsUiState> {

    /**
     * This is a getter, so a new sequence is made on each read, but it only wraps instance fields
     * that are already built; order here is the order the samples are supplied in.
     */
    override val values: Sequence<BottomSheetDetailsUiState>
        get() = sequenceOf(fullState, minimalState, manySectionsState)

    /**
     * Companion values are set up before any instance field, so the state fields below can use
     * them; 8 and 40 are word counts passed to LoremIpsum.
     */
    companion object {
        private val shortLorem = LoremIpsum(8).toSentence()
        private val longLorem = LoremIpsum(40).toSentence()
    }

    /**
     * Sets every optional field and covers both caption shapes: lettered captions with short and
     * long text, and a caption with no enumerator.
     */
    private val fullState = BottomSheetDetailsUiState(
        title = Label.of("Niedostępne metody płatności"),
        subtitle = Label.of("Sprawdź, dlaczego nie możesz skorzystać z niektórych metod."),
        sections = listOf(
            BottomSheetSectionItemUiState(
                header = Label.of("Płatność ratalna"),
                captions = listOf(
                    BottomSheetCaptionItemUiState(
                        enumerator = Label.of("a)"),
                        content = Label.of(shortLorem),
                    ),
                    BottomSheetCaptionItemUiState(
                        enumerator = Label.of("b)"),
                        content = Label.of(longLorem),
                    ),
                ),
            ),
            BottomSheetSectionItemUiState(
                header = Label.of("Karta podarunkowa"),
                captions = listOf(
                    BottomSheetCaptionItemUiState(
                        enumerator = null,
                        content = Label.of(longLorem),
                    ),
                ),
            ),
        ),
        action = MarkupTextUiState.parse("[content_accent]Zamknij[content_accent]"),
    )

    /**
     * Nulls the subtitle, section header, enumerator and action to show the smallest state
     * allowed: one section holding one caption.
     */
    private val minimalState = BottomSheetDetailsUiState(
        title = Label.of("Niedostępne metody płatności"),
        subtitle = null,
        sections = listOf(
            BottomSheetSectionItemUiState(
                header = null,
                captions = listOf(
                    BottomSheetCaptionItemUiState(
                        enumerator = null,
                        content = Label.of(shortLorem),
                    ),
                ),
            ),
        ),
        action = null,
    )

    /**
     * Eight sections with headers numbered from 1 as index + 1, so index 0 gives "1.", each
     * holding one long caption with no enumerator.
     */
    private val manySectionsState = fullState.copy(
        sections = List(8) { index ->
            BottomSheetSectionItemUiState(
                header = Label.of("${index + 1}. Płatność ratalna"),
                captions = listOf(
                    BottomSheetCaptionItemUiState(
                        enumerator = null,
                        content = Label.of(longLorem),
                    ),
                ),
            )
        },
    )
}
