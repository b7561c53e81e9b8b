/*
 * Lays out the result count and a chevron side by side in a vertically centered row, passing the
 * expanded flag and click callback straight to the chevron.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.end

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.feature.filters.components.choice.content.end.chevron.FilterChevron
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState

/**
 * This composable keeps no state, so the caller must change expanded on each chevron click for the
 * display to change.
 */
@Composable
fun FilterResultsWithChevron(
    modifier: Modifier = Modifier,
    results: FilterResultsUiState,
    expanded: Boolean = false,
    onChevronClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FilterResults(state = results)
        FilterChevron(
            expanded = expanded,
            onChevronClick = onChevronClick,
        )
    }
}
