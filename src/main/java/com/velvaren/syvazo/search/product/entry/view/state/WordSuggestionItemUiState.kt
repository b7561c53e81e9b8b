package com.velvaren.syvazo.search.product.entry.view.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion

/**
 * One word suggestion under the search field: the phrase with the typed part highlighted, its
 * description, whether it came from the search history and whether its end icon opens the
 * suggestion's destination (otherwise the icon puts the phrase into the field).
 */
@Immutable
data class WordSuggestionItemUiState(
    val suggestion: AutoCompleteSuggestion?,
    val label: Label,
    val subtitle: String?,
    val isHistory: Boolean,
    val isRedirect: Boolean,
)
