/*
 * Bundles a checkbox state with the select-all and unselect-all callbacks that CartCheckbox takes.
 */
package com.velvaren.syvazo.purchase.browser.list.view.view.merchant

import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState

class CartCheckboxUiState(
    val state: CheckboxUiState,
    val onSelectAllClick: () -> Unit,
    val onUnselectAllClick: () -> Unit,
)
