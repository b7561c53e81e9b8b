/*
 * Carries the title, checkbox state and menu callback that SelectorCartBrowser reads; as a plain
 * class it compares by reference.
 */
package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.browser.list.view.view.checkbox.CartCheckboxUiState

class MainSelectorCartBrowserViewEntity(
    val title: Label,
    val checkboxState: CartCheckboxUiState,
    val onMenuClick: () -> Unit,
)
