/*
 * Shows a vertical column of word suggestions, one WordSuggestionItem per entry, with a full-width
 * 1dp themed divider after each one. Each item gets its list index and both callbacks unchanged,
 * so the caller handles clicks and query filling. A private preview wraps the section in a themed
 * Surface with no-op callbacks.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion
import com.velvaren.syvazo.search.product.entry.view.state.WordSuggestionItemUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * An empty suggestions list gives an empty Column with no dividers, even when showDividerAfterLast
 * is true, because the loop never runs.
 */
@Composable
fun WordSuggestionsSection(
    modifier: Modifier = Modifier,
    showDividerAfterLast: Boolean,
    suggestions: List<WordSuggestionItemUiState>,
    onSuggestionClick: (index: Int, suggestion: AutoCompleteSuggestion) -> Unit,
    onSuggestionFill: (query: String) -> Unit,
) {
    Column(modifier = modifier) {
        suggestions.forEachIndexed { index, suggestion ->
            WordSuggestionItem(suggestion, index, onSuggestionClick, onSuggestionFill)
            // Dividers separate items; after the last one only when requested
            if (index < suggestions.size - 1 || showDividerAfterLast) {
                // With three suggestions and showDividerAfterLast false, dividers follow indices 0
                // and 1 only; with true, a third follows index 2.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = VelvarenTheme.colors.divider,
                )
            }
        }
    }
}

/**
 * Turns off the trailing divider, so the last item shows with no line below it.
 */
@Composable
private fun Preview(suggestions: List<WordSuggestionItemUiState>) {
    Surface(color = VelvarenTheme.colors.background) {
        WordSuggestionsSection(
            showDividerAfterLast = false,
            suggestions = suggestions,
            onSuggestionClick = { _, _ -> },
            onSuggestionFill = {},
        )
    }
}
