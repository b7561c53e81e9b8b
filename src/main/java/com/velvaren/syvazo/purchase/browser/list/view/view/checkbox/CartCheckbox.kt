/*
 * Draws a tri-state cart checkbox and turns each click into a select-all or unselect-all callback,
 * chosen from the state shown at click time, then passes that same state to onStateChange. The
 * click lambda captures the current state, so the box changes only when the parent passes in a new
 * state after the callbacks run.
 */
package com.velvaren.syvazo.purchase.browser.list.view.view.checkbox

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.checkbox.BasicTriStateCheckbox
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxDefaults
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxState
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState

@Composable
fun CartCheckbox(
    modifier: Modifier = Modifier,
    state: CheckboxUiState,
    onSelectAllClick: () -> Unit,
    onUnselectAllClick: () -> Unit,
    onStateChange: (CheckboxUiState) -> Unit = {}
) {
    BasicTriStateCheckbox(
        modifier = modifier
            .padding(2.dp),
        state = state,
        colors = CheckboxDefaults.merchantCheckboxColors(),
        onClick = { onCheckboxClick(state, onSelectAllClick, onUnselectAllClick, onStateChange) },
    )
}

private fun onCheckboxClick(
    state: CheckboxUiState,
    onSelectAllClick: () -> Unit,
    onUnselectAllClick: () -> Unit,
    onStateChange: (CheckboxUiState) -> Unit
) {
    // The selection callback runs before onStateChange, so the select action is issued before
    // listeners are told about the click.
    handleCheckboxClick(state, onSelectAllClick, onUnselectAllClick)
    onStateChange(state)
}

private fun handleCheckboxClick(
    state: CheckboxUiState,
    onSelectAllClick: () -> Unit,
    onUnselectAllClick: () -> Unit
) {
    when (state.toggle) {
        CheckboxState.Checked -> onUnselectAllClick()
        CheckboxState.Unchecked -> onSelectAllClick()
        // Indeterminate selects all, so one click fully selects a partly selected cart instead of
        // clearing it.
        CheckboxState.Indeterminate -> onSelectAllClick()
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(CartCheckboxPreview::class) state: CheckboxUiState
) {
    CartCheckbox(
        state = state,
        onSelectAllClick = {},
        onUnselectAllClick = {}
    )
}
