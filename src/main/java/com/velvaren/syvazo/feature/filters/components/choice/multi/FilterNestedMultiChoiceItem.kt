/*
 * Builds an indented variant of FilterMultiChoiceItem by adding a 16 dp start inset and passing
 * the checked flag, result count, click handler and content through unchanged.
 */
package com.velvaren.syvazo.feature.filters.components.choice.multi

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState

@Composable
internal fun NestedFilterItem(
    modifier: Modifier = Modifier,
    checked: Boolean,
    results: FilterResultsUiState,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The inset is chained after the caller's modifier, so anything the caller sets applies first
    // and the 16 dp start padding is added on top.
    FilterMultiChoiceItem(
        modifier = modifier.padding(start = 16.dp),
        checked = checked,
        results = results,
        onClick = onClick,
        content = content
    )
}
