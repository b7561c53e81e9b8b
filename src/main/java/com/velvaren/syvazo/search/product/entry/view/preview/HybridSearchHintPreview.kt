/*
 * Provides three fixed hint states for previews. One has four chips and a subtitle, one has four
 * short chips and no subtitle, and one has a single long chip and a subtitle. Only the first is
 * public, and ProductSearchPreview reads it.
 */
package com.velvaren.syvazo.search.product.entry.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.search.product.entry.view.state.HybridSearchHintChipUiState
import com.velvaren.syvazo.search.product.entry.view.state.HybridSearchHintUiState

import kotlin.sequences.Sequence

class HybridSearchHintPreview : PreviewParameterProvider<HybridSearchHintUiState.Content> {
    /**
     * Left non-private because ProductSearchPreview uses it as its recommended hybrid search hint.
     */
    val bookOrToyHint = HybridSearchHintUiState.Content(
        title = "Szukasz książki lub zabawki?",
        subtitle = "Spróbuj za pomocą krótkiego opisu",
        chips = listOf(
            HybridSearchHintChipUiState("Zestawy Lego"),
            HybridSearchHintChipUiState("Pomysły na prezent urodzinowy"),
            HybridSearchHintChipUiState("Książki o inwestowaniu dla początkujących"),
            HybridSearchHintChipUiState("Powieści fantasy na długie zimowe wieczory"),
        ),
    )

    /**
     * A null subtitle previews the hint without its second line.
     */
    private val quickInspirationHint = HybridSearchHintUiState.Content(
        title = "Szybkie inspiracje",
        subtitle = null,
        chips = listOf(
            HybridSearchHintChipUiState("Książki"),
            HybridSearchHintChipUiState("Zabawki"),
            HybridSearchHintChipUiState("Gry"),
            HybridSearchHintChipUiState("Muzyka"),
        ),
    )

    /**
     * One long chip label previews how a single lengthy chip lays out by itself.
     */
    private val headphonesHint = HybridSearchHintUiState.Content(
        title = "Szukasz inspiracji?",
        subtitle = "Mamy jeden pomysł",
        chips = listOf(
            HybridSearchHintChipUiState("Słuchawki do 200 zł z aktywną redukcją hałasu"),
        ),
    )

    /**
     * Sets the preview order to book-or-toy, quick inspiration, then headphones.
     */
    override val values: Sequence<HybridSearchHintUiState.Content>
        get() = sequenceOf(bookOrToyHint, quickInspirationHint, headphonesHint)
}
