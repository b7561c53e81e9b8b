/*
 * Bundles a checkbox state with its select-all and unselect-all callbacks; default starts
 * unchecked with callbacks that do nothing.
 */
package com.velvaren.syvazo.purchase.browser.list.view.view.checkbox

import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState

class CartCheckboxUiState(
    val state: CheckboxUiState = CheckboxUiState.unchecked(),
    val onSelectAllClick: () -> Unit,
    val onUnselectAllClick: () -> Unit,
) {

    companion object {
        val default = CartCheckboxUiState(
            onSelectAllClick = {},
            onUnselectAllClick = {},
        )
    }
}
