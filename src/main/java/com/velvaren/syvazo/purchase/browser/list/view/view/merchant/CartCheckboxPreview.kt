/*
 * Supplies three checkbox states, unchecked, indeterminate and checked, in that order, so the
 * preview renders once for each.
 */
package com.velvaren.syvazo.purchase.browser.list.view.view.merchant

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState

internal class CartCheckboxPreview : PreviewParameterProvider<CheckboxUiState> {
    override val values = sequenceOf(
        CheckboxUiState.unchecked(),
        CheckboxUiState.indeterminate(),
        CheckboxUiState.checked(),
    )
}
