/*
 * Renders one row of a multi-select filter list as a checkbox row, with caller-supplied content in
 * the body and a results view at the trailing end. The checked flag is turned into a checkbox
 * state and passed, with the padded results view, to the shared multi-choice row. Clicks go
 * straight back to the caller, which owns the checked value. A preview shows this by keeping that
 * value in local state.
 */
package com.velvaren.syvazo.feature.filters.components.choice.multi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.feature.filters.components.choice.content.end.FilterResults
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.FilterContent
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState
import com.velvaren.syvazo.ui.compose.choice.multi.MultiChoiceItem
import com.velvaren.syvazo.ui.compose.image.WithAsyncImagePreview
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FilterMultiChoiceItem(
    modifier: Modifier = Modifier,
    checked: Boolean,
    results: FilterResultsUiState,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Keyed on checked, so a new state is built only when the flag changes. The checkbox is always
    // enabled here.
    val checkboxState = remember(checked) {
        CheckboxUiState(
            enabled = true,
            checked = checked,
        )
    }

    MultiChoiceItem(
        modifier = modifier,
        state = checkboxState,
        content = content,
        trailing = {
            FilterResults(
                modifier = Modifier.padding(end = 16.dp),
                state = results,
            )
        },
        onClick = onClick,
    )
}

@Preview
@Composable
private fun FilterMultiChoiceItemPreview() {
    // Local state stands in for the caller's ownership, so each click flips the checkbox as a real
    // screen would.
    var checked by remember { mutableStateOf(false) }

    val contentState = FilterContentUiState.TextOnly(
        text = "paypo",
    )

    Box(
        modifier = Modifier.background(VelvarenTheme.colors.background),
    ) {
        FilterMultiChoiceItem(
            checked = checked,
            results = FilterResultsUiState(1234),
            onClick = { checked = !checked },
            content = {
                WithAsyncImagePreview("paypo_asset.png") {
                    // The inner onClick does nothing here; row taps reach the item's own onClick,
                    // which toggles checked.
                    FilterContent(state = contentState, onClick = {})
                }
            },
        )
    }
}
