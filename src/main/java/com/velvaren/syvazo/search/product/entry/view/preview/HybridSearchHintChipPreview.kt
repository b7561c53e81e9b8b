/*
 * Supplies five fixed Polish chip labels, from two words to a long phrase, as preview parameters
 * for a hybrid search hint chip.
 */
package com.velvaren.syvazo.search.product.entry.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

class HybridSearchHintChipPreview : PreviewParameterProvider<String> {
    /**
     * Each read builds a new sequence over the same five strings in the same order.
     */
    override val values: Sequence<String>
        get() = sequenceOf(
            "Zestawy Lego",
            "Pomysły na prezent urodzinowy",
            "Słuchawki do 200 zł",
            "Książki o inwestowaniu dla początkujących",
            "Powieści fantasy na długie zimowe wieczory",
        )
}
