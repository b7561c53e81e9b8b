/*
 * Draws a tri-state checkbox that selects or clears all items and turns a click into one of two
 * callbacks. CartCheckbox wraps BasicTriStateCheckbox with 2 dp of padding and the default colors.
 * Its block first calls toggleSelection, which picks select-all or unselect-all from the current
 * toggle, then passes the same state to onCheckboxClick. A preview renders the component once for
 * each state that CartCheckboxPreview supplies.
 */
package com.velvaren.syvazo.purchase.browser.list.view.view.merchant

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
    onCheckboxClick: (CheckboxUiState) -> Unit = {},
) {
    BasicTriStateCheckbox(
        modifier = modifier.padding(2.dp),
        state = state,
        colors = CheckboxDefaults.defaultColors(),
    ) {
        // Runs before onCheckboxClick, so the select or unselect callback fires first, and both
        // calls get the state object as it was passed in.
        toggleSelection(state, onSelectAllClick, onUnselectAllClick)
        onCheckboxClick(state)
    }
}

// A checked checkbox unselects everything; unchecked or indeterminate selects everything.
fun toggleSelection(
    state: CheckboxUiState,
    onSelectAllClick: () -> Unit,
    onUnselectAllClick: () -> Unit,
) {
    when (state.toggle) {
        CheckboxState.Checked -> onUnselectAllClick()
        CheckboxState.Indeterminate -> onSelectAllClick()
        CheckboxState.Unchecked -> onSelectAllClick()
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(CartCheckboxPreview::class) state: CheckboxUiState,
) {
    CartCheckbox(
        state = state,
        onSelectAllClick = { },
        onUnselectAllClick = { },
    )
}
