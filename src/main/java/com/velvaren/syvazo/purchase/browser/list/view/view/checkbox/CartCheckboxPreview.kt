/*
 * Supplies the unchecked, checked and indeterminate states, one per preview render, to the
 * CartCheckbox preview.
 */
package com.velvaren.syvazo.purchase.browser.list.view.view.checkbox

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState

class CartCheckboxPreview : PreviewParameterProvider<CheckboxUiState> {
    override val values = sequenceOf(
        CheckboxUiState.unchecked(),
        CheckboxUiState.checked(),
        CheckboxUiState.indeterminate(),
    )
}
